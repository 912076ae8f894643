/*
 * Tests the script engine: ScriptParser turns script text into a ParseNode tree, and
 * ElementVisitor.run executes it against named input items and a NodeVisitor that receives
 * produced items. The tests cover rsb:match, rsb:map, rsb:last inside enum and call, the script
 * built for rsb:info, rsb:call with a ResultHandler and the state it restores on error, and how
 * the parser copes with loose XML. Operations are plugged into context.operationHandlers, and the
 * shared log records each execution so that order can be checked.
 */
package PelveTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.junit.jupiter.api.Test;

public class ScriptEngineTest {
	/**
	 * Each entry is the operation name and its input value, added by the handlers from
	 * operation().
	 */
	private final List<String> log = new ArrayList<String>();

	private static ItemData item(String... pairs) {
		ItemData item = new ItemData();
		for (int i = 0; i < pairs.length; i += 2) {
			item.setValue(pairs[i], pairs[i + 1]);
		}
		return item;
	}

	/** An operation that logs its name and input value, then makes an item for each of values. */
	private OperationHandler operation(final String name, final ResultHandler handler, final String... values) {
		return new OperationHandler() {
			public OperationDefinition getDefinition() {
				return new OperationDefinition(handler);
			}

			public void execute(ElementVisitor visitor) throws SqlException {
				// getValue returns null when the input lacks value, which shows up as "two:null".
				log.add(name + ":" + visitor.getInputItem().getValue("value", false));
				for (String value : values) {
					// Each made item goes to the current visitor, which runs the body of the
					// calling element.
					visitor.getVisitor().visit(visitor, item("value", value));
				}
			}
		};
	}

	private static String match(String attributes) throws SqlException {
		// The match body maps an attribute named body into r and the else branch one named else,
		// so the returned names show which branch ran.
		ElementVisitor ev = new ElementVisitor(Map.of("_input", item("name", "abc")), null);
		ev.run(ScriptParser.parse("<rsb:script><rsb:match " + attributes + "><rsb:map from='_input' to='r' map='body -> name'/>"
				+ "<rsb:else><rsb:map from='_input' to='r' map='else -> name'/></rsb:else></rsb:match></rsb:script>"));
		return ev.getOutputItem("r").getAttributeNames("*").toString();
	}

	private static String parseError(String script) {
		return assertThrows(ParseException.class, () -> ScriptParser.parse(script)).getMessage();
	}

	@Test
	public void matchRunsBodyOrElse() throws SqlException {
		// Without a type, [name] becomes abc and equals the pattern. Exact needs the whole value,
		// so ab fails. In a glob ? is one char and * any run. A regex is searched anywhere, so
		// b[0-9]+ finds b12 in xb12y, while ^b fails on abc.
		assertEquals("[body]", match("value='[name]' pattern='abc'"));
		assertEquals("[else]", match("value='[name]' pattern='ab' type='exact'"));
		assertEquals("[body]", match("value='abcdef' pattern='a?c*' type='glob'"));
		assertEquals("[else]", match("value='abc' pattern='a*z' type='glob'"));
		assertEquals("[body]", match("value='xb12y' pattern='b[0-9]+' type='regex'"));
		assertEquals("[else]", match("value='abc' pattern='^b' type='regex'"));
	}

	@Test
	public void matchRejectsBadAttributes() {
		assertEquals("The attribute 'value' & 'pattern' must be specified for a rsb:match.", parseError("<rsb:match value='a'/>"));
		assertEquals("Unknown attribute case.", parseError("<rsb:match value='a' pattern='a' case='x'/>"));
		// The type is case sensitive: Regex is rejected.
		assertEquals("The attribute 'type' can only be 'exact', 'glob' or 'regex'.", parseError("<rsb:match value='a' pattern='a' type='Regex'/>"));
	}

	@Test
	public void mapCopiesNamedAndAggregateAttributes() throws SqlException {
		// The source holds a plain in:a and two indexed values in:b#1 and in:b#2.
		ElementVisitor ev = new ElementVisitor(Map.of("src", item("in:a", "x", "in:b#1", "1", "in:b#2", "2")), null);
		// The second map uses in and out where the first uses from and to.
		ev.run(ScriptParser.parse("<rsb:script><rsb:map from='src' to='one' map='out:a -> in:b, out:c -> in:a'/>"
				+ "<rsb:map in='src' out='all' map='out:* -> in:*'/></rsb:script>"));
		// Mapping to in:b collects both indexed values as a list under out:a.
		assertEquals(List.of("1", "2"), ev.getOutputItem("one").getValues("out:a", false));
		assertEquals("x", ev.getOutputItem("one").getValue("out:c", false));
		assertEquals("2", ev.getOutputItem("all").getValue("out:b#2", false));
		// The aggregate map copies every in: attribute under out:, keeping indexes; names are
		// listed without them.
		assertEquals("[out:a, out:b]", ev.getOutputItem("all").getAttributeNames("out:*").toString());
	}

	@Test
	public void mapErrors() {
		String[][] cases = { { "from='none' map='a -> b'", "The input item none could not be found." },
				{ "from='src' map='out:a -> in:b, out:c'", "Invalid map string." },
				{ "from='src' map='out:* -> in:*, out:x -> in:a'", "The map can have only one mapping if an aggregate map (foo:* -> bar:*) is used." },
				{ "from='src' map='out:a -> in:*'", "If the source maps to more than one attribute, the destination cannot be a single attribute." } };
		for (String[] c : cases) {
			ElementVisitor ev = new ElementVisitor(Map.of("src", item("in:a", "x")), null);
			SqlException e = assertThrows(SqlException.class, () -> ev.run(ScriptParser.parse("<rsb:script>\n<rsb:map to='dst' " + c[0] + "/></rsb:script>")));
			assertEquals(c[1], e.getMessage());
			assertEquals(2, ev.errorLine);
		}
	}

	@Test
	public void lastRunsOnceAfterTheLastItem() throws SqlException {
		ElementVisitor ev = new ElementVisitor(new HashMap<String, ItemData>(), null);
		ev.context.operationHandlers.put("two", operation("two", null, "x1", "x2"));
		ev.context.operationHandlers.put("each", operation("each", null));
		ev.context.operationHandlers.put("last", operation("last", null));
		// The enum over a and b runs each for both and last once with b. The call without input
		// logs two:null, runs each for x1 and x2, and then last with x2; api:last works inside
		// rsb:call.
		ev.run(ScriptParser.parse("<rsb:script><rsb:enum list='a, b' out='v'><rsb:call op='each' in='v'/>"
				+ "<rsb:last><rsb:call op='last' in='v'/></rsb:last></rsb:enum>"
				+ "<rsb:call op='two' out='v'><rsb:call op='each' in='v'/><api:last><rsb:call op='last' in='v'/></api:last></rsb:call></rsb:script>"));
		assertEquals(List.of("each:a", "each:b", "last:b", "two:null", "each:x1", "each:x2", "last:x2"), log);
		// The message uses the prefix of the misplaced element.
		assertEquals("rsb:last can only be within rsb:call or rsb:enum.", parseError("<rsb:match value='a' pattern='a'><rsb:last/></rsb:match>"));
		assertEquals("api:last can only be within api:call or api:enum.", parseError("<api:script><api:last/></api:script>"));
		assertEquals("rsb:last should not have any attributes.", parseError("<rsb:enum list='a'><rsb:last x='1'/></rsb:enum>"));
	}

	@Test
	public void infoBuildsTheStandardScript() throws SqlException {
		ParseNode info = ScriptParser.parse("<rsb:info title='T' description='D' keywords='k' other:flag='1' validate='TRUE'><attr name='a' xs:type='string'/></rsb:info>");
		// Standard attributes come in a fixed order with empty defaults, other prefixed ones
		// follow, TRUE is lowercased, child markup is kept as written, and each prefix used gets a
		// namespace declaration.
		assertEquals("<rsb:script xmlns=\"http://www.scriptops.example/ns?Ops/v2/\" xmlns:api=\"http://www.scriptops.example/ns?Ops/v2/\" "
				+ "xmlns:rsb=\"http://www.scriptops.example/ns?Ops/v2/\" xmlns:other=\"http://scripting.example/ns?v1\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" >"
				+ "<rsb:info description=\"D\" keywords=\"k\" title=\"T\" treatas=\"list\" url=\"\" properties=\"\" compileoptions=\"\" connection=\"\" "
				+ "restrictuser=\"\" restrictrole=\"\" other:flag=\"1\" validate=\"true\" ><attr name='a' xs:type='string'/></rsb:info></rsb:script>",
				((InfoScriptBuilder) info.rule).getScript().getText());
		// An unprefixed attribute outside the known list is rejected.
		assertEquals("Attribute name is not recognized by Info keyword.", parseError("<rsb:info title='T' name='x'/>"));
	}

	@Test
	public void callCollectsResultsAndRestoresOnError() throws SqlException {
		final List<Object> handled = new ArrayList<Object>();
		final List<String> received = new ArrayList<String>();
		// With no body in the call, this caller receives the items directly.
		NodeVisitor caller = (v, item) -> received.add(item.getValue("value", false));
		// The test expects responseMode "info" after a call whose input carries an @info
		// attribute.
		ElementVisitor ev = new ElementVisitor(Map.of("_input", item("value", "in", "@info", "")), caller);
		ev.context.operationHandlers.put("two", operation("two", new ResultHandler(true, false) {
			public void handle(ElementVisitor visitor, Vector items) {
				for (Object o : items) {
					handled.add(((ItemData) o).getValue("value", false));
				}
			}
		}, "x1", "x2"));
		ev.run(ScriptParser.parse("<rsb:script><rsb:call op='two'/></rsb:script>"));
		assertEquals(List.of("x1", "x2"), received);
		// The handler gets the input item first and then the two made items.
		assertEquals(List.of("in", "x1", "x2"), handled);
		assertEquals("info", ev.context.responseMode);

		ev.context.operationHandlers.put("fail", new OperationHandler() {
			public OperationDefinition getDefinition() {
				return new OperationDefinition(null);
			}

			public void execute(ElementVisitor visitor) throws SqlException {
				throw new SqlException("op", "failed");
			}
		});
		SqlException e = assertThrows(SqlException.class, () -> ev.run(ScriptParser.parse("<rsb:script>\n\n<rsb:call op='fail'/></rsb:script>")));
		assertEquals("failed", e.getMessage());
		// After the failure the visitor is restored to the caller and the operation stack is
		// empty.
		assertSame(caller, ev.getVisitor());
		assertTrue(ev.context.operationStack.isEmpty());
		assertEquals(3, ev.errorLine);
	}

	@Test
	public void parserReadsLooseXml() throws SqlException {
		// The declaration and comment are skipped, &lt; is decoded, and a raw '<' inside an
		// attribute value is accepted.
		ParseNode root = ScriptParser.parse("<?xml version='1.0'?><!-- c --><rsb:script>\n<attr xs:type='string' other:ops='=,&lt;,<=' /></rsb:script>");
		ParseNode attr = root.getChildren().get(0);
		assertEquals("=,<,<=", attr.getAttribute("other:ops"));
		assertEquals("xs", attr.attributes.get(0).getPrefix());
		assertEquals(2, attr.line);
		// No rule is attached because attr is not a script keyword.
		assertNull(attr.rule);
		// Both messages name the element with its start line and then the line where the problem
		// was found.
		assertEquals("The end tag b does not close a from line 1. (line 1)", parseError("<a></b>"));
		assertEquals("The element a from line 1 is not closed. (line 2)", parseError("<a>\n"));
	}
}
