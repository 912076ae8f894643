package PelveTec;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the DocuSign REST API, for tests only: an HTTP server on 127.0.0.1 at an ephemeral
 * port whose base URL (getBaseUrl, ending in "accounts/") is the BaseURL setting. It keeps per
 * account what callers sent and answers from it; an error answer carries errorCode and message.
 * Served: POST and GET {accountId}/custom_fields (textCustomFields, listCustomFields). Further
 * resources are added as branches of answer.
 */
public class DocuSignApiStub implements AutoCloseable {
	private static final String PREFIX = "/restapi/v2.1/accounts/";

	private final HttpServer server;
	private final Map<String, JSONObject> customFields = new HashMap<String, JSONObject>();

	public DocuSignApiStub() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext(PREFIX, this::handle);
		server.start();
	}

	public String getBaseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
	}

	@Override
	public void close() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String[] path = exchange.getRequestURI().getPath().substring(PREFIX.length()).split("/");
		String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Object[] answer;
		synchronized (this) {
			answer = answer(exchange.getRequestMethod(), path, text.isEmpty() ? new JSONObject() : new JSONObject(text));
		}
		byte[] bytes = answer[1].toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders((Integer) answer[0], bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/**
	 * The status and JSON answer for a request on path {accountId}/resource/...
	 */
	private Object[] answer(String method, String[] path, JSONObject body) {
		String account = path[0];
		if (path.length == 2 && path[1].equals("custom_fields")) {
			JSONObject fields = customFields.get(account);
			if (method.equals("POST")) {
				if (fields == null) {
					fields = new JSONObject().put("textCustomFields", new JSONArray()).put("listCustomFields", new JSONArray());
					customFields.put(account, fields);
				}
				for (String kind : new String[] { "textCustomFields", "listCustomFields" }) {
					for (Object field : body.optJSONArray(kind, new JSONArray())) {
						fields.getJSONArray(kind).put(field);
					}
				}
				return new Object[] { 201, fields };
			}
			if (fields == null) {
				return error(404, "ACCOUNT_NOT_FOUND", "The account " + account + " is not known.");
			}
			return new Object[] { 200, fields };
		}
		return error(404, "RESOURCE_NOT_FOUND", "No resource " + method + " " + String.join("/", path) + ".");
	}

	private static Object[] error(int status, String code, String message) {
		return new Object[] { status, new JSONObject().put("errorCode", code).put("message", message) };
	}
}
