package PelveTec;

import org.json.JSONObject;

/**
 * A Swagger 2.0 document whose info has the input item's title and version. Each item describes
 * one operation: its path attribute is the key in paths, its method attribute (get when it has
 * none) the operation's key there, and its other attributes the operation's members.
 */
public class SwaggerFormatter extends JsonFeedFormatter {
	public SwaggerFormatter() {
		this("\"swagger\":\"2.0\"");
	}

	/** version is the document's version member. */
	protected SwaggerFormatter(String version) {
		super("{" + version + ",\"info\":", "}}");
	}

	@Override
	protected String header(ElementVisitor ev) {
		JSONObject info = new JSONObject().put("title", inputValue(ev, "title")).put("version", inputValue(ev, "version"));
		return super.header(ev) + info + ",\"paths\":{";
	}

	@Override
	protected String item(ItemData item, int index) {
		String method = item.getValue("method", false);
		ItemData operation = ItemData.snapshot(item, true);
		operation.remove("method");
		operation.remove("path");
		return (index > 0 ? "," : "") + JSONObject.quote(text(item, "path")) + ":{" + JSONObject.quote(method == null ? "get" : method.toLowerCase())
				+ ":" + object(operation) + "}";
	}
}
