package PelveTec;

/**
 * The connection as operations see it: its temporary tables and its properties, such as diskio,
 * the operation that read local files.
 */
public class RestConnection {
	private final TempStore tempStore = new TempStore();
	private final Item properties = new Item();

	public TempStore getTempStore() {
		return tempStore;
	}

	public void setProperty(String name, String value) {
		properties.set(name, value);
	}
}
