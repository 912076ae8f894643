package PelveTec;

/**
 * Script text built by a keyword, with the element it was built for and the location of the
 * script it came from.
 */
public class ScriptTemplate {
	public final String name;
	public final String location;
	private String text = "";

	public ScriptTemplate(String name, String location) {
		this.name = name;
		this.location = location;
	}

	/** Sets the text to the parts joined in order; null parts are left out. */
	public void build(String... parts) {
		StringBuilder sb = new StringBuilder();
		for (String part : parts) {
			if (part != null) {
				sb.append(part);
			}
		}
		text = sb.toString();
	}

	public String getText() {
		return text;
	}
}
