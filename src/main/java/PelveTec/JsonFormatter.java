package PelveTec;

/**
 * A JSON array of the items.
 */
public class JsonFormatter extends JsonFeedFormatter {
	public JsonFormatter() {
		super("[", "]");
	}
}
