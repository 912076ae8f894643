package PelveTec;

/**
 * The JSON result of an OData action: the items as d.results.
 */
public class ODataActionJsonFormatter extends JsonFeedFormatter {
	public ODataActionJsonFormatter() {
		super("{\"d\":{\"results\":[", "]}}");
	}
}
