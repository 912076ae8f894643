/*
 * Drives the envelope and template-document procedures against a local DocuSign API stub, checking
 * both what each procedure outputs and what body the stub stored. Each test builds a
 * RequestContext whose record holds the stub's base URL, account acc1, the operation name and the
 * inputs, plus a RestConnection under "connection". It then runs a processor on that context and
 * reads the stored JSON back by account and id. The last test checks the JSON path builder and the
 * parameter and type lookups directly, without the stub.
 */
package PelveTec;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DocuSignProceduresTest {
	/**
	 * The file content for every test. The file written to disk and the streamed content both use
	 * these bytes, so every expected documentBase64 is their Base64 encoding.
	 */
	private static final byte[] PDF = "%PDF-1.4 test".getBytes();

	@TempDir
	Path dir;

	/**
	 * Inputs come as name, value pairs set in order on the record, so an odd count would read past
	 * the array's end. The RestConnection stored here is the one whose TempStore the second
	 * envelope run fills.
	 */
	private static RequestContext context(DocuSignApiStub api, String operation, String... inputs) {
		RequestContext context = new RequestContext();
		context.getRecord().set("baseurl", api.getBaseUrl());
		context.getRecord().set("accountid", "acc1");
		context.getRecord().set("OperationName", operation);
		for (int i = 0; i < inputs.length; i += 2) {
			context.getRecord().set(inputs[i], inputs[i + 1]);
		}
		context.setObject("connection", new RestConnection());
		return context;
	}

	/**
	 * Writes the PDF bytes to contract.pdf in the test's temporary folder and returns its path;
	 * the stored document takes the name contract.pdf and the extension pdf from it. Each call
	 * rewrites the same file.
	 */
	private String file() throws Exception {
		return Files.write(dir.resolve("contract.pdf"), PDF).toString();
	}

	private RequestContext envelope(DocuSignApiStub api, String customFields) throws Exception {
		return context(api, "CreateAndSendEnvelope", "Status", "sent", "EmailSubject", "Please sign", "DocumentId", "1", "FileLocation", file(),
				"SignersEmail", "a@x.org;b@x.org", "SignersName", "Ann;Bob", "CcEmail", "c@x.org", "CcName", "Cy", "CustomFieldAggregate", customFields);
	}

	/**
	 * Reads what the stub stored under acc1/envelopes/<id>, where the id is the one the first
	 * output reports.
	 */
	private static JSONObject stored(DocuSignApiStub api, RequestContext context) {
		return (JSONObject) api.getStored("acc1/envelopes/" + context.getOutputs().get(0).get("EnvelopeId"));
	}

	@Test
	void createAndSendEnvelope() throws Exception {
		try (DocuSignApiStub api = new DocuSignApiStub()) {
			RequestContext context = envelope(api, "{\"textCustomFields\":[{\"name\":\"dept\",\"value\":\"ops\"}]}");
			new CreateEnvelopeProcessor().execute(context);
			// A run gives exactly one output row, which carries the envelope's status, URI, id and
			// success flag.
			assertEquals(1, context.getOutputs().size());
			Item out = context.getOutputs().get(0);
			assertEquals("sent", out.get("Status"));
			assertEquals("/envelopes/" + out.get("EnvelopeId"), out.get("URI"));
			assertNotNull(out.get("StatusDateTime"));
			assertEquals("true", out.get("Success"));
			// A JSON aggregate given as input comes back unchanged in the output.
			assertEquals("{\"textCustomFields\":[{\"name\":\"dept\",\"value\":\"ops\"}]}", out.get("customFieldAggregate"));

			JSONObject body = stored(api, context);
			assertEquals("Please sign", body.getString("emailSubject"));
			// Each signer gets the same signHereTabs entry, though the inputs name no tab.
			String tabs = "{\"signHereTabs\":[{\"anchorString\":\"signature_1\",\"anchorUnits\":\"pixels\",\"anchorXOffset\":\"20\",\"anchorYOffset\":\"10\"}]}";
			assertTrue(new JSONObject("{\"signers\":[{\"email\":\"a@x.org\",\"name\":\"Ann\",\"tabs\":" + tabs + "},{\"email\":\"b@x.org\",\"name\":\"Bob\",\"tabs\":" + tabs
					+ "}],\"carbonCopies\":[{\"email\":\"c@x.org\",\"name\":\"Cy\"}]}").similar(body.getJSONObject("recipients")), body.toString());
			assertTrue(new JSONArray().put(new JSONObject().put("documentBase64", Base64.getEncoder().encodeToString(PDF)).put("documentId", "1")
					.put("fileExtension", "pdf").put("name", "contract.pdf")).similar(body.getJSONArray("documents")), body.toString());
			// The textCustomFields entry of the input JSON is sent as is inside customFields.
			assertTrue(new JSONObject("{\"name\":\"dept\",\"value\":\"ops\"}").similar(body.getJSONObject("customFields").getJSONArray("textCustomFields").get(0)));

			// the same fields as rows of the temporary table, a list field among them
			context = envelope(api, "CreateAndSendEnvelope#TEMP");
			TempStore temp = ((RestConnection) context.getObject("connection")).getTempStore();
			// The rows go in under #temp while the input names #TEMP; TempStore keys tables
			// ignoring case, so the processor still finds them. The two rows hold different
			// columns. The row whose CustomFieldType is list becomes a listCustomFields entry,
			// with CustomFieldListItems split on ','. The other row becomes a textCustomFields
			// entry.
			temp.addRow("CreateAndSendEnvelope#temp", new String[] { "CustomFieldName", "CustomFieldValue", "CustomFieldShow" }, "dept", "ops", "true");
			temp.addRow("CreateAndSendEnvelope#temp", new String[] { "CustomFieldType", "CustomFieldName", "CustomFieldListItems" }, "list", "colors", "red,blue");
			new CreateEnvelopeProcessor().execute(context);
			assertEquals("true", context.getOutputs().get(0).get("Success"));
			// CustomFieldType has no JSON name: its value goes to the member ""
			JSONObject fields = stored(api, context).getJSONObject("customFields");
			assertTrue(new JSONObject("{\"textCustomFields\":[{\"name\":\"dept\",\"show\":\"true\",\"value\":\"ops\"}],"
					+ "\"listCustomFields\":[{\"\":\"list\",\"listItems\":[\"red\",\"blue\"],\"name\":\"colors\"}]}").similar(fields), fields.toString());
			// the output is the JSON built from the rows
			String built = context.getOutputs().get(0).get("customFieldAggregate");
			// The output spells the text member TextCustomFields, while the stored body spells it
			// textCustomFields. similar compares keys exactly, so each assertion pins its own
			// spelling.
			assertTrue(new JSONObject("{\"TextCustomFields\":[{\"name\":\"dept\",\"show\":\"true\",\"value\":\"ops\"}],"
					+ "\"listCustomFields\":[{\"\":\"list\",\"listItems\":[\"red\",\"blue\"],\"name\":\"colors\"}]}").similar(new JSONObject(built)), built);
		}
	}

	@Test
	void envelopeErrors() throws Exception {
		try (DocuSignApiStub api = new DocuSignApiStub()) {
			RequestContext context = context(api, "CreateAndSendEnvelope", "EmailSubject", "Please sign", "DocumentId", "1");
			// A content stream without FileName is refused by a thrown SqlException carrying the
			// message below.
			context.setObject("stream:Content", new ByteArrayInputStream(PDF));
			assertEquals("FileName is required when content is not null.",
					assertThrows(SqlException.class, () -> new CreateEnvelopeProcessor().execute(context)).getMessage());

			// the API refuses an envelope without emailSubject
			RequestContext refused = context(api, "CreateAndSendEnvelope", "Status", "sent", "SignersEmail", "a@x.org");
			// The stub's refusal does not throw. The processor copies the error code and message
			// into the context's errors and still gives one output, with success false.
			new CreateEnvelopeProcessor().execute(refused);
			assertEquals("INVALID_REQUEST_BODY", refused.getErrors().get("errorcode"));
			assertEquals("The request body is missing emailSubject.", refused.getErrors().get("message"));
			assertEquals(1, refused.getOutputs().size());
			assertEquals("false", refused.getOutputs().get(0).get("success"));
		}
	}

	@Test
	void addDocumentToTemplate() throws Exception {
		try (DocuSignApiStub api = new DocuSignApiStub()) {
			// The first document comes from a file path, and the second from a stream named by
			// FileName. Both go to template t1 and are kept in the order sent.
			RequestContext context = context(api, "AddDocumentToTemplate", "TemplateId", "t1", "DocumentId", "7", "FileLocation", file());
			new TemplateDocumentUpload().execute(context);
			assertEquals("true", context.getOutputs().get(0).get("success"));

			context = context(api, "AddDocumentToTemplate", "TemplateId", "t1", "DocumentId", "8", "FileName", "terms.docx");
			context.setObject("stream:Content", new ByteArrayInputStream(PDF));
			new TemplateDocumentUpload().execute(context);
			assertEquals("true", context.getOutputs().get(0).get("success"));

			String base64 = Base64.getEncoder().encodeToString(PDF);
			// The name and extension come from the path for document 7 and from FileName for
			// document 8, so the same bytes are stored once as pdf and once as docx.
			assertTrue(new JSONArray().put(new JSONObject().put("documentBase64", base64).put("documentId", "7").put("fileExtension", "pdf").put("name", "contract.pdf"))
					.put(new JSONObject().put("documentBase64", base64).put("documentId", "8").put("fileExtension", "docx").put("name", "terms.docx"))
					.similar(api.getStored("acc1/templates/t1/documents")), String.valueOf(api.getStored("acc1/templates/t1/documents")));
		}
	}

	@Test
	void templateErrors() throws Exception {
		try (DocuSignApiStub api = new DocuSignApiStub()) {
			RequestContext neither = context(api, "AddDocumentToTemplate", "TemplateId", "t1", "DocumentId", "7");
			// Execute throws when there is neither a path nor a stream, or when a stream has no
			// name. The assertNull below shows that neither attempt stored anything at the stub.
			assertEquals("At least one of FileLocation or (Content and FileName) is required",
					assertThrows(SqlException.class, () -> new TemplateDocumentUpload().execute(neither)).getMessage());
			RequestContext unnamed = context(api, "AddDocumentToTemplate", "TemplateId", "t1", "DocumentId", "7");
			unnamed.setObject("stream:Content", new ByteArrayInputStream(PDF));
			assertEquals("FileName is required when content is not null.",
					assertThrows(SqlException.class, () -> new TemplateDocumentUpload().execute(unnamed)).getMessage());
			assertNull(api.getStored("acc1/templates/t1/documents"));
		}
	}

	@Test
	void jsonPathsAndParameterTypes() throws Exception {
		JsonBuilder json = new JsonBuilder();
		// a member path on an object, then an index there: the object becomes the array's first element
		json.put("/json/documents/documentId", "1", JsonType.STRING);
		// documents already holds an object, so index 1 makes it an array. The object stays at
		// index 0, and name b goes into a new element at index 1.
		json.put("/json/documents[1]/name", "b", JsonType.STRING);
		// Mapping the data type integer turns the text 2 into the JSON number 2.
		json.put("/json/count", "2", FilterUtil.toJsonType("integer", JsonType.STRING));
		json.put("/json/signers", "[{\"email\":\"a@x.org\"}]", JsonType.JSON);
		// signers holds an array, so a member path on it adds name to the existing element, next
		// to email.
		json.put("/json/signers/name", "Ann", JsonType.STRING);
		assertTrue(new JSONObject("{\"documents\":[{\"documentId\":\"1\"},{\"name\":\"b\"}],\"count\":2,\"signers\":[{\"email\":\"a@x.org\",\"name\":\"Ann\"}]}")
				.similar(new JSONObject(json.toString())), json.toString());
		// A JSON value at the root path replaces the whole document built so far.
		json.put("/json", "{\"a\":true}", JsonType.JSON);
		assertEquals("{\"a\":true}", json.toString());

		ParameterInfo[] params = FilterUtil.getParameters(new RequestContext(), "AddDocumentToTemplate");
		// getParameters lists an operation's parameters in a fixed order, checked here by name;
		// the next call shows it also accepts a null context.
		assertEquals("TemplateId,FileLocation,Content,FileName,DocumentId", String.join(",", java.util.Arrays.stream(params).map(ParameterInfo::getName).toArray(String[]::new)));
		assertEquals("recipients/signers", FilterUtil.getParameters(null, "CreateAndSendEnvelope")[7].getAttribute("other:arraypath"));
		assertEquals(JsonType.BOOLEAN, FilterUtil.checkType("boolean", JsonType.STRING));
		// toJsonType falls back to the given type for xml, while checkType throws for the same
		// name.
		assertEquals(JsonType.STRING, FilterUtil.toJsonType("xml", JsonType.STRING));
		assertEquals("The data type xml has no JSON type", assertThrows(SqlException.class, () -> FilterUtil.checkType("xml", JsonType.STRING)).getMessage());
		assertEquals("An operation could not be found that matches Nope", assertThrows(SqlException.class, () -> FilterUtil.getParameters(null, "Nope")).getMessage());
	}
}
