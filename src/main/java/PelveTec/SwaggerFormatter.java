package PelveTec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

import org.json.JSONObject;

/**
 * A Swagger 2.0 document whose info has the input item's title and version. Each item describes
 * one operation: its path attribute is the key in paths, its method attribute (get when it has
 * none) the operation's key there, and its other attributes the operation's members. Items with
 * the same path share one path object, so the paths are written with the closing part.
 */
public class SwaggerFormatter extends JsonFeedFormatter {
	private final Map<String, String> paths = new LinkedHashMap<String, String>();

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
	public void writeItem(ElementVisitor ev, ItemData item) throws SqlException {
		paths.merge(JSONObject.quote(text(item, "path")), item(item, paths.size()), (operations, operation) -> operations + "," + operation);
		StringJoiner closing = new StringJoiner(",", "", "}}");
		paths.forEach((path, operations) -> closing.add(path + ":{" + operations + "}"));
		ev.response.setClosing(closing.toString());
	}

	/** The operation's key and object, "get":{...}. */
	@Override
	protected String item(ItemData item, int index) {
		String method = item.getValue("method", false);
		ItemData operation = ItemData.snapshot(item, true);
		operation.remove("method");
		operation.remove("path");
		return JSONObject.quote(method == null ? "get" : method.toLowerCase()) + ":" + object(operation);
	}
}
