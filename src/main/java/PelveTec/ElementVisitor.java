package PelveTec;

import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;

/**
 * One run of a script. The named input items are the run's variables, _input being the current
 * item (an empty one when none is given) and, as first given, the request item. Output items are
 * made as they are first asked for. Each item an operation makes goes to the current NodeVisitor.
 * The run's output goes to response, whose closing part is written once the script has run.
 */
public class ElementVisitor {
	public final ScriptContext context = new ScriptContext();
	/** The error the run failed with and the line of the innermost element it came from. */
	public SqlException error = null;
	public int errorLine = 0;
	public ScriptResponse response = null;
	private final Hashtable<String, Variable> variables = new Hashtable<String, Variable>();
	private final Hashtable<String, ItemData> outputItems = new Hashtable<String, ItemData>();
	private final ItemData requestItem;
	private NodeVisitor visitor;
	private final Stack<NodeVisitor> previousVisitors = new Stack<NodeVisitor>();
	private final Stack<Integer> lines = new Stack<Integer>();
	private int line = 0;

	public ElementVisitor(Map<String, ItemData> inputItems, NodeVisitor visitor) {
		for (Map.Entry<String, ItemData> entry : inputItems.entrySet()) {
			getVariable(entry.getKey()).set(entry.getValue());
		}
		if (getInputItem() == null) {
			getVariable("_input").set(new ItemData());
		}
		this.requestItem = getInputItem();
		this.visitor = visitor;
	}

	/** Runs a parsed script: its root keyword, or the keywords of a plain root's children. */
	public void run(ParseNode script) throws SqlException {
		if (script.rule != null) {
			script.rule.visit(this);
		} else {
			visitChildren(script, false);
		}
		if (response != null) {
			response.finish();
		}
	}

	/** The format the caller registered under this name, or null. */
	public FormatterDefinition loadFormatter(String name) {
		return context.formatters.get(name);
	}

	/** Runs the keywords of the node's children in order: only the rsb:last ones when last is true, all others when it is false. */
	public void visitChildren(ParseNode node, boolean last) throws SqlException {
		for (ParseNode child : node.getChildren()) {
			if (child.rule != null && (child.rule instanceof LastTag) == last) {
				child.rule.visit(this);
			}
		}
	}

	/** The variable of this name, made empty when the run has none yet. */
	public Variable getVariable(String name) {
		Variable variable = variables.get(name);
		if (variable == null) {
			variable = new Variable();
			variables.put(name, variable);
		}
		return variable;
	}

	/** The item of this name, or null. */
	public ItemData getInputItem(String name) {
		Variable variable = variables.get(name);
		return variable == null ? null : variable.get();
	}

	public ItemData getInputItem() {
		return getInputItem("_input");
	}

	public ItemData getRequestItem() {
		return requestItem;
	}

	public ItemData getOutputItem(String name) {
		ItemData item = outputItems.get(name);
		if (item == null) {
			item = new ItemData();
			outputItems.put(name, item);
		}
		return item;
	}

	public NodeVisitor getVisitor() {
		return visitor;
	}

	/** Makes v the current NodeVisitor until restoreVisitor brings back the one before. */
	public void setVisitor(NodeVisitor v) {
		previousVisitors.push(visitor);
		visitor = v;
	}

	public void restoreVisitor() {
		visitor = previousVisitors.pop();
	}

	public void setLine(int line) {
		this.line = line;
	}

	public void enter(Object element) {
		lines.push(line);
	}

	/** Brings back the line of the enclosing element. */
	public void leave(Object element) {
		lines.pop();
		line = lines.isEmpty() ? 0 : lines.peek();
	}

	/** Each element the error passes reports it; the first report, from the innermost, is kept. */
	public void reportError(Object element, SqlException e) {
		if (error != e) {
			error = e;
			errorLine = line;
		}
	}
}
