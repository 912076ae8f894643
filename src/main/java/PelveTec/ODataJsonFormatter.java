package PelveTec;

/**
 * OData's JSON: the items as the value array.
 */
public class ODataJsonFormatter extends JsonFeedFormatter {
	public ODataJsonFormatter() {
		super("{\"value\":[", "]}");
	}
}
