package PelveTec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The project's one HTTP and JSON reading path. The parameters name the request: url,
 * requesttype, postdata (a JSON body) and repeatelementxpath. The answer reads as a tree whose root
 * is /json and where an array's elements are repeated children named after the array; each node
 * at the repeat path ("*" matches any child) becomes one row: a copy of the parameters with the
 * element's members set over them, nested members named a_b, and its name as repeatelementname.
 */
public class RestClient {
	public static void send(RequestContext context, Item params, ResultListener listener) throws SqlException {
		String body;
		int status;
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(params.get("url")).openConnection();
			conn.setRequestMethod(params.get("requesttype").toUpperCase());
			conn.setRequestProperty("Accept", "application/json");
			String postData = params.get("postdata");
			if (!StringUtil.isNullOrEmpty(postData)) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/json");
				try (OutputStream out = conn.getOutputStream()) {
					out.write(StringUtil.toBytes(postData));
				}
			}
			status = conn.getResponseCode();
			body = read(status >= 400 ? conn.getErrorStream() : conn.getInputStream());
		} catch (IOException e) {
			throw Errors.wrap(e);
		}
		Object root = body.trim().isEmpty() ? new JSONObject() : new JSONTokener(body).nextValue();
		if (status >= 400) {
			JSONObject error = root instanceof JSONObject ? (JSONObject) root : new JSONObject();
			String code = error.optString("errorCode", String.valueOf(status));
			String message = error.optString("message", body);
			context.getErrors().set("errorcode", code);
			context.getErrors().set("message", message);
			ServiceException ex = new ServiceException(code, message);
			ex.setHandled(true);
			throw ex;
		}
		for (Object[] node : select(root, params.get("repeatelementxpath"))) {
			Item row = new Item();
			for (String name : params.getValues("*")) {
				row.set(name, params.get(name));
			}
			flatten(row, node[1], node[1] instanceof JSONObject ? "" : (String) node[0]);
			row.set("repeatelementname", (String) node[0]);
			listener.processResponse(row);
		}
	}

	/**
	 * The (name, value) nodes a path such as /json/templateDocuments or /json/* names.
	 */
	private static List<Object[]> select(Object root, String path) {
		List<Object[]> nodes = new ArrayList<Object[]>();
		nodes.add(new Object[] { "json", root });
		String[] steps = path.split("/");
		for (int i = 0; i < steps.length; i++) {
			if (steps[i].isEmpty() || (i <= 1 && steps[i].equals("json"))) {
				continue;
			}
			List<Object[]> next = new ArrayList<Object[]>();
			for (Object[] node : nodes) {
				if (node[1] instanceof JSONObject) {
					JSONObject obj = (JSONObject) node[1];
					for (String key : obj.keySet()) {
						if (steps[i].equals("*") || steps[i].equals(key)) {
							addChildren(next, key, obj.get(key));
						}
					}
				}
			}
			nodes = next;
		}
		return nodes;
	}

	private static void addChildren(List<Object[]> nodes, String name, Object value) {
		if (value instanceof JSONArray) {
			for (Object element : (JSONArray) value) {
				nodes.add(new Object[] { name, element });
			}
		} else {
			nodes.add(new Object[] { name, value });
		}
	}

	private static void flatten(Item row, Object value, String column) {
		if (value instanceof JSONObject) {
			JSONObject obj = (JSONObject) value;
			for (String key : obj.keySet()) {
				flatten(row, obj.get(key), column.isEmpty() ? key : column + "_" + key);
			}
		} else if (value != JSONObject.NULL) {
			row.set(column, value.toString());
		}
	}

	private static String read(InputStream in) throws IOException {
		if (in == null) {
			return "";
		}
		try (InputStream stream = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			stream.transferTo(out);
			return out.toString(StandardCharsets.UTF_8);
		}
	}
}
