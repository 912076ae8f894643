package PelveTec;

import java.util.Hashtable;
import java.util.Stack;

/**
 * What a script run shares with its keywords and operations: the operations the caller hands in by
 * name, the definitions of the operations running, the response mode the request asks for, the
 * output format with the formats the caller registers by name, and whether items are detached
 * (emptied once a listener has its copy).
 */
public class ScriptContext {
	public final Hashtable<String, OperationHandler> operationHandlers = new Hashtable<String, OperationHandler>();
	public final Stack<OperationDefinition> operationStack = new Stack<OperationDefinition>();
	public String responseMode = null;
	public final Hashtable<String, FormatterDefinition> formatters = new Hashtable<String, FormatterDefinition>();
	public String format = null;
	public boolean detachItems = false;
}
