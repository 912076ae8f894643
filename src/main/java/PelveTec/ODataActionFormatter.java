package PelveTec;

/**
 * The XML result of an OData action: a d:element for each item.
 */
public class ODataActionFormatter extends XmlFeedFormatter {
	public ODataActionFormatter() {
		super("<d:results" + ODataFormatter.NAMESPACES + ">", "</d:results>", "d:element", "d:", false);
	}
}
