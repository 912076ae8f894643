package PelveTec;

/**
 * The spellings of one keyword's tag: a bare one and prefixed ones.
 */
public class TagName {
	private final String[] names;

	public TagName(String... names) {
		this.names = names;
	}

	/** The spelling of this list that names the node, compared ignoring case, or null. */
	public String resolve(ParseNode node) {
		for (String name : names) {
			if (name.equalsIgnoreCase(node.getName())) {
				return name;
			}
		}
		return null;
	}

	/** The node's tag as written, when this list names it; otherwise null. */
	public String labelFor(ParseNode node) {
		return resolve(node) == null ? null : node.getName();
	}

	/** The name with the prefix of label: qualify("api:last", "call") gives api:call. */
	public static String qualify(String label, String name) {
		return label.substring(0, label.indexOf(':') + 1) + name;
	}
}
