package PelveTec;

/**
 * The base of a connector: it holds the options, connects once, and lets a subclass finish the
 * connection in postConnect.
 */
public abstract class ConnectorBase {
	protected final DriverOptions options;

	protected ConnectorSettings settings;

	private boolean connected;

	protected ConnectorBase(DriverOptions options) {
		this.options = options;
	}

	public abstract String getProductName();

	public void connect() throws Exception {
		if (!connected) {
			postConnect(true);
		}
	}

	protected void postConnect(boolean connected) throws Exception {
		this.connected = connected;
	}

	protected ConnectorSettings loadSettings() {
		ConnectorSettings loaded = new ConnectorSettings();
		loaded.values.putAll(options);
		return loaded;
	}
}
