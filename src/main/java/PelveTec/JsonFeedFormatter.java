package PelveTec;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The JSON formats: an opening the footer closes, and the items comma-separated as objects whose
 * members keep the attributes' order, a string for one value and an array for several.
 */
public abstract class JsonFeedFormatter extends FeedFormatter {
	private final String open;
	private final String close;

	protected JsonFeedFormatter(String open, String close) {
		this.open = open;
		this.close = close;
	}

	@Override
	protected String header(ElementVisitor ev) {
		return open;
	}

	@Override
	protected String footer(ElementVisitor ev) {
		return close;
	}

	@Override
	protected String item(ItemData item, int index) {
		return (index > 0 ? "," : "") + object(item);
	}

	static String object(ItemData item) {
		StringBuilder sb = new StringBuilder("{");
		for (String name : item.getAttributeNames("*")) {
			Vector<String> values = item.getValues(name, false);
			sb.append(sb.length() > 1 ? "," : "").append(JSONObject.quote(name)).append(':');
			sb.append(values.size() == 1 ? JSONObject.quote(values.get(0)) : new JSONArray(values).toString());
		}
		return sb.append('}').toString();
	}
}
