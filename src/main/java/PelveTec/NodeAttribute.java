package PelveTec;

/**
 * An attribute as read from a script: the name without its prefix, the prefix ("" when there is
 * none) and the value with its entities replaced.
 */
public class NodeAttribute implements Attribute {
	private final String prefix;
	private final String name;
	private final String value;

	public NodeAttribute(String qualifiedName, String value) {
		int colon = qualifiedName.indexOf(':');
		this.prefix = colon < 0 ? "" : qualifiedName.substring(0, colon);
		this.name = qualifiedName.substring(colon + 1);
		this.value = value;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getPrefix() {
		return prefix;
	}

	@Override
	public String getValue() {
		return value;
	}
}
