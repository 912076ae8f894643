package PelveTec;

/**
 * One input of a procedure: an input element of its script's rsb:info.
 */
public class ParameterInfo {
	private final ParseNode element;

	public ParameterInfo(ParseNode element) {
		this.element = element;
	}

	public String getName() {
		return element.getAttribute("name");
	}

	/**
	 * The attribute's value by its name as written, such as other:xpath; null when absent.
	 */
	public String getAttribute(String qualifiedName) {
		return element.getAttribute(qualifiedName);
	}

	/**
	 * The xs:type; null when not given.
	 */
	public String getDataType() {
		return element.getAttribute("xs:type");
	}
}
