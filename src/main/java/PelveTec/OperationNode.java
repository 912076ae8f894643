package PelveTec;

import java.util.Vector;

/**
 * One run of a named operation from the run's context over an input item: the item named by the
 * argument, or the current item when there is no argument.
 */
public abstract class OperationNode implements NodeVisitor {
	protected final OperationHandler operation;
	protected final ItemData input;
	protected Vector collectedItems = null;

	public OperationNode(ElementVisitor visitor, String operationName, String argument) throws SqlException {
		operation = visitor.context.operationHandlers.get(operationName);
		if (operation == null) {
			throw new SqlException("operation", "The operation " + operationName + " could not be found.");
		}
		input = argument == null ? visitor.getInputItem() : visitor.getInputItem(argument);
		if (input == null) {
			throw new SqlException("operation", "The input item " + argument + " could not be found.");
		}
	}

	public OperationNode(ElementVisitor visitor, String operationName) throws SqlException {
		this(visitor, operationName, null);
	}

	public abstract void executeOperation(ElementVisitor visitor, boolean flag) throws SqlException;
}
