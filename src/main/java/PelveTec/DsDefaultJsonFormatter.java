package PelveTec;

/**
 * The data source's plain JSON: the items as the items array.
 */
public class DsDefaultJsonFormatter extends JsonFeedFormatter {
	public DsDefaultJsonFormatter() {
		super("{\"items\":[", "]}");
	}
}
