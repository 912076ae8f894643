package PelveTec;

import java.math.BigDecimal;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Builds a JSON document from values put at paths such as /json/recipients/signers[0]/email, where
 * /json is the document. A name without an index on an array means its first element, and an
 * index on a value that is not an array makes that value the array's first element. Every step
 * after /json names a member, so a path ending in / names the member "" (as in a JSON pointer).
 */
public class JsonBuilder {
	private Object root = new JSONObject();

	public void put(String path, String value, int type) throws SqlException {
		Object converted;
		try {
			converted = value == null ? null : type == JsonType.JSON ? new JSONTokener(value).nextValue()
					: type == JsonType.NUMBER ? new BigDecimal(value) : type == JsonType.BOOLEAN ? (Object) Boolean.valueOf(value) : value;
		} catch (RuntimeException e) {
			throw Errors.wrap(e);
		}
		String[] steps = path.split("/", -1);
		root = steps.length == 2 ? converted : put(root, steps, 2, converted);
	}

	private static Object put(Object node, String[] steps, int i, Object value) {
		if (i == steps.length) {
			return value;
		}
		int open = steps[i].indexOf('[');
		String name = open < 0 ? steps[i] : steps[i].substring(0, open);
		JSONObject object = node instanceof JSONObject ? (JSONObject) node : new JSONObject();
		Object child = object.opt(name);
		if (open < 0 && !(child instanceof JSONArray)) {
			object.put(name, put(child, steps, i + 1, value));
			return object;
		}
		int index = open < 0 ? 0 : Integer.parseInt(steps[i].substring(open + 1, steps[i].indexOf(']', open)));
		JSONArray array = child instanceof JSONArray ? (JSONArray) child : new JSONArray();
		if (child != null && array != child) {
			array.put(child);
		}
		array.put(index, put(array.opt(index), steps, i + 1, value));
		object.put(name, array);
		return object;
	}

	@Override
	public String toString() {
		return JSONObject.valueToString(root);
	}
}
