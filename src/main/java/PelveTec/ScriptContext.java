package PelveTec;

import java.util.Hashtable;
import java.util.Stack;

/**
 * What a script run shares with its keywords and operations: the operations the caller hands in by
 * name, the definitions of the operations running, and the response mode the request asks for.
 */
public class ScriptContext {
	public final Hashtable<String, OperationHandler> operationHandlers = new Hashtable<String, OperationHandler>();
	public final Stack<OperationDefinition> operationStack = new Stack<OperationDefinition>();
	public String responseMode = null;
}
