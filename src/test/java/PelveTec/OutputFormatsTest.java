/*
 * Checks how FormatterHandler writes the items of an rsb:call in each named output format. run()
 * builds an ElementVisitor whose input names the operation and a callback, registers an operation
 * that prepares the input and pushes two items through the visitor, and returns what the script
 * wrote. Tests parse that output as JSON or XML and check the response content type. The fields
 * made, prepared and ev keep state from the last run for later asserts. A ResultListener given to
 * FormatterHandler takes the items and nothing is written.
 */
package PelveTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class OutputFormatsTest {
	/**
	 * The items of the latest call, kept so the detach test can inspect them after the run.
	 */
	private final List<ItemData> made = new ArrayList<ItemData>();
	/**
	 * Counts prepare calls over all runs in one test method, since JUnit makes a new instance for
	 * each test.
	 */
	private int prepared = 0;
	/**
	 * The visitor of the last run, read afterwards for the content type and context.format.
	 */
	private ElementVisitor ev;

	private static ItemData item(String... pairs) {
		ItemData item = new ItemData();
		// Arguments are read as name and value pairs; an odd count would fail with an index out of
		// bounds.
		for (int i = 0; i < pairs.length; i += 2) {
			item.setValue(pairs[i], pairs[i + 1]);
		}
		return item;
	}

	/** Runs a script whose rsb:call makes two items, the output going through a FormatterHandler. */
	private String run(String format, ResultListener listener, boolean detach, FormatterDefinition custom) throws SqlException {
		ev = new ElementVisitor(Map.of("_input", item("_opname", "two", "callback", "cb")), new FormatterHandler(listener));
		StringWriter out = new StringWriter();
		ev.response = new ScriptResponse(out);
		ev.context.format = format;
		ev.context.detachItems = detach;
		if (custom != null) {
			// A custom formatter is registered under the format name itself.
			ev.context.formatters.put(format, custom);
		}
		ev.context.operationHandlers.put("two", new OperationHandler() {
			public OperationDefinition getDefinition() {
				return new OperationDefinition(null);
			}

			public void execute(ElementVisitor visitor) throws SqlException {
				made.clear();
				// The first item has a comma, a '<' and two indexed values tag#1 and tag#2, which
				// formats show as one tag with two values. Both items share path /a.
				made.add(item("name", "a,b", "note", "x<y", "tag#1", "p", "tag#2", "q", "path", "/a"));
				made.add(item("name", "c", "note", "say \"hi\"", "path", "/a", "method", "POST"));
				for (ItemData item : made) {
					visitor.getVisitor().visit(visitor, item);
				}
			}

			public void prepare(ItemData input) {
				prepared++;
				// The title set here appears in the html, rss and swagger output.
				input.setValue("title", "T");
			}
		});
		ev.run(ScriptParser.parse("<rsb:script><rsb:call op='two'/></rsb:script>"));
		return out.toString();
	}

	private String run(String format) throws SqlException {
		return run(format, null, false, null);
	}

	private static Document xml(String text) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Namespace awareness lets the atom namespace URI and prefixed names such as m:properties
		// be matched.
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new InputSource(new StringReader(text)));
	}

	private static String text(Document doc, String tag, int index) {
		return doc.getElementsByTagName(tag).item(index).getTextContent();
	}

	@Test
	public void callItemsAreWrittenInTheFormat() throws Exception {
		JSONArray json = new JSONArray(run("json"));
		assertEquals("application/json", ev.response.contentType);
		assertEquals(2, json.length());
		assertEquals("x<y", json.getJSONObject(0).getString("note"));
		assertEquals(List.of("p", "q"), json.getJSONObject(0).getJSONArray("tag").toList());
		assertEquals("POST", json.getJSONObject(1).getString("method"));

		// The header takes the attribute names of the first item, so the second item's method
		// column is not shown. A comma or quote forces quoting, quotes are doubled, tag values are
		// joined as "p,q", a missing value gives an empty field, and lines end in CRLF.
		assertEquals("name,note,tag,path\r\n\"a,b\",x<y,\"p,q\",/a\r\nc,\"say \"\"hi\"\"\",,/a\r\n", run("csv"));
		assertEquals("text/csv", ev.response.contentType);
		// With tabs a comma no longer forces quoting, but a quote still does.
		assertEquals("name\tnote\ttag\tpath\r\na,b\tx<y\tp,q\t/a\r\nc\t\"say \"\"hi\"\"\"\t\t/a\r\n", run("tsv"));

		Document html = xml(run("html"));
		assertEquals("text/html", ev.response.contentType);
		assertEquals("T", text(html, "title", 0));
		// Three rows: a header plus one per item. Each row has four cells, so td index 5 is the
		// second item's note.
		assertEquals(3, html.getElementsByTagName("tr").getLength());
		assertEquals("say \"hi\"", text(html, "td", 5));

		Document rss = xml(run("rss"));
		assertEquals("application/rss+xml", ev.response.contentType);
		assertEquals("T", text(rss, "title", 0));
		assertEquals(2, rss.getElementsByTagName("item").getLength());
		assertEquals("x<y", text(rss, "note", 0));
		assertEquals("q", text(rss, "tag", 1));

		Document atom = xml(run("atom"));
		assertEquals(AtomFormatter.ATOM, atom.getDocumentElement().getNamespaceURI());
		assertEquals(2, atom.getElementsByTagName("entry").getLength());
		assertEquals("c", text(atom, "name", 1));
		// Six runs, each preparing the input once.
		assertEquals(6, prepared);
	}

	@Test
	public void otherFormatsAreWholeDocuments() throws Exception {
		String[][] xmlFormats = { { "soap", "row" }, { "odata", "m:properties" }, { "odata_action", "d:element" }, { "dsdefault", "item" },
				{ "dsmetadata", "column" }, { "sharepoint", "z:row" }, { "phone", "dl" } };
		for (String[] format : xmlFormats) {
			// Every listed format writes one element per item, so each count is 2; the format name
			// is the failure message.
			assertEquals(2, xml(run(format[0])).getElementsByTagName(format[1]).getLength(), format[0]);
		}
		assertEquals("a,b", xml(run("sharepoint")).getElementsByTagName("z:row").item(0).getAttributes().getNamedItem("ows_name").getNodeValue());
		assertEquals("c", new JSONObject(run("odata_json")).getJSONArray("value").getJSONObject(1).getString("name"));
		assertEquals("c", new JSONObject(run("odata_action_json")).getJSONObject("d").getJSONArray("results").getJSONObject(1).getString("name"));
		assertEquals(2, new JSONObject(run("dsdefault_json")).getJSONArray("items").length());
		String jsonp = run("jsonp");
		// The callback value from the input wraps the array: the first three chars and the last
		// two are stripped before parsing.
		assertEquals(2, new JSONArray(jsonp.substring(3, jsonp.length() - 2)).length());
		assertEquals("cb(", jsonp.substring(0, 3));
		JSONObject swagger = new JSONObject(run("swagger"));
		assertEquals("T", swagger.getJSONObject("info").getString("title"));
		assertEquals("x<y", swagger.getJSONObject("paths").getJSONObject("/a").getJSONObject("get").getString("note"));
		// the two operations on /a share one path object
		assertEquals("c", swagger.getJSONObject("paths").getJSONObject("/a").getJSONObject("post").getString("name"));
		assertEquals("3.0.3", new JSONObject(run("oas")).getString("openapi"));
		// Output is split at the first blank line; the rest is the second item as name: value
		// lines, method included.
		assertEquals("name: c\nnote: say \"hi\"\npath: /a\nmethod: POST\n\n", run("console").split("\n\n", 2)[1]);
		// wsdl writes only the values, joined with no separator.
		assertEquals("a,bx<ypq/acsay \"hi\"/aPOST", run("wsdl"));
	}

	@Test
	public void listenerReceivesItemsAndNothingIsWritten() throws SqlException {
		List<String> received = new ArrayList<String>();
		ResultListener listener = item -> received.add(item.get("NAME") + "/" + item.get("note"));
		// While a listener takes the items nothing is written and no content type is set.
		assertEquals("", run("json", listener, false, null));
		assertNull(ev.response.contentType);
		assertEquals(List.of("a,b/x<y", "c/say \"hi\""), received);
		// the setup before the header repeats for each item while a listener takes them
		assertEquals(2, prepared);

		received.clear();
		assertEquals("", run("json", listener, true, null));
		assertEquals(List.of("a,b/x<y", "c/say \"hi\""), received);
		// With detachItems the items are emptied after the listener has seen them, so neither has
		// attributes left.
		assertEquals("[][]", made.get(0).getAttributeNames("*") + "" + made.get(1).getAttributeNames("*"));
	}

	@Test
	public void unknownFormatFallsBackToRss() throws Exception {
		// An unknown format throws, switches context.format to rss and sets the rss content type.
		assertEquals("Feed formatter yaml could not be found. Using rss to report error.", assertThrows(SqlException.class, () -> run("yaml")).getMessage());
		assertEquals("rss", ev.context.format);
		assertEquals("application/rss+xml", ev.response.contentType);
		// A null format also gives rss output.
		assertEquals(2, xml(run(null)).getElementsByTagName("item").getLength());

		// The definition gives a content type and header, item and footer templates; [title] is
		// filled from the input and [name] from each item.
		assertEquals("title: T\nitems:\n- a,b\n- c\nend T\n", run("yaml", null, false, new FormatterDefinition("text/yaml", "title: [title]\nitems:\n", "- [name]\n", "end [title]\n")));
		assertEquals("text/yaml", ev.response.contentType);

		// These two formats write nothing and leave the content type unset.
		assertEquals("", run("odata_skip"));
		assertEquals("", run("rest_skip"));
		assertNull(ev.response.contentType);
	}
}
