package PelveTec;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the DocuSign REST API, for tests only: an HTTP server on 127.0.0.1 at an ephemeral
 * port whose base URL (getBaseUrl, ending in "accounts/") is the BaseURL setting. It keeps per
 * account what callers sent and answers from it; an error answer carries errorCode and message.
 * Served: POST and GET {accountId}/custom_fields (textCustomFields, listCustomFields); POST
 * {accountId}/envelopes/ and {accountId}/envelopes/{envelopeId}/custom_fields; PUT
 * {accountId}/templates/{templateId}/documents.
 */
public class DocuSignApiStub implements AutoCloseable {
	private static final String PREFIX = "/restapi/v2.1/accounts/";

	private final HttpServer server;
	private final Map<String, JSONObject> customFields = new HashMap<String, JSONObject>();
	/**
	 * The envelopes by {accountId}/envelopes/{envelopeId} and the template documents by
	 * {accountId}/templates/{templateId}/documents.
	 */
	private final Map<String, Object> stored = new HashMap<String, Object>();

	public DocuSignApiStub() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext(PREFIX, this::handle);
		server.start();
	}

	public String getBaseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
	}

	/**
	 * What the stand-in holds at the path, for a test to check: an envelope as sent with its
	 * customFields, or a template's documents as sent.
	 */
	public synchronized Object getStored(String path) {
		return stored.get(path);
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
				fields = addFields(fields, body);
				customFields.put(account, fields);
				return new Object[] { 201, fields };
			}
			if (fields == null) {
				return error(404, "ACCOUNT_NOT_FOUND", "The account " + account + " is not known.");
			}
			return new Object[] { 200, fields };
		}
		if (method.equals("POST") && path.length == 2 && path[1].equals("envelopes")) {
			if (!body.has("emailSubject")) {
				return error(400, "INVALID_REQUEST_BODY", "The request body is missing emailSubject.");
			}
			String id = UUID.randomUUID().toString();
			stored.put(account + "/envelopes/" + id, body);
			return new Object[] { 201, new JSONObject().put("envelopeId", id).put("status", body.optString("status", "created"))
					.put("uri", "/envelopes/" + id).put("statusDateTime", Instant.now().toString()) };
		}
		if (method.equals("POST") && path.length == 4 && path[1].equals("envelopes") && path[3].equals("custom_fields")) {
			JSONObject envelope = (JSONObject) stored.get(account + "/envelopes/" + path[2]);
			if (envelope == null) {
				return error(404, "ENVELOPE_DOES_NOT_EXIST", "The envelope " + path[2] + " is not known.");
			}
			envelope.put("customFields", addFields(envelope.optJSONObject("customFields"), body));
			return new Object[] { 201, envelope.getJSONObject("customFields") };
		}
		if (method.equals("PUT") && path.length == 4 && path[1].equals("templates") && path[3].equals("documents")) {
			JSONArray documents = body.optJSONArray("documents", new JSONArray());
			JSONArray answer = new JSONArray();
			for (Object document : documents) {
				if (!((JSONObject) document).has("documentBase64")) {
					return error(400, "INVALID_REQUEST_BODY", "A document is missing documentBase64.");
				}
				answer.put(new JSONObject().put("documentId", ((JSONObject) document).opt("documentId")).put("name", ((JSONObject) document).opt("name"))
						.put("documentIdGuid", UUID.randomUUID().toString()));
			}
			String key = account + "/templates/" + path[2] + "/documents";
			stored.putIfAbsent(key, new JSONArray());
			documents.forEach(((JSONArray) stored.get(key))::put);
			return new Object[] { 200, new JSONObject().put("templateDocuments", answer) };
		}
		return error(404, "RESOURCE_NOT_FOUND", "No resource " + method + " " + String.join("/", path) + ".");
	}

	/**
	 * The fields with the body's textCustomFields and listCustomFields added; the names match in any
	 * case, as the API reads them.
	 */
	private static JSONObject addFields(JSONObject fields, JSONObject body) {
		if (fields == null) {
			fields = new JSONObject().put("textCustomFields", new JSONArray()).put("listCustomFields", new JSONArray());
		}
		for (String key : body.keySet()) {
			for (String kind : new String[] { "textCustomFields", "listCustomFields" }) {
				if (kind.equalsIgnoreCase(key)) {
					body.getJSONArray(key).forEach(fields.getJSONArray(kind)::put);
				}
			}
		}
		return fields;
	}

	private static Object[] error(int status, String code, String message) {
		return new Object[] { status, new JSONObject().put("errorCode", code).put("message", message) };
	}
}
