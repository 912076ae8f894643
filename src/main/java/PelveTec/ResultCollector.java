/*
 * While its operation runs, installs itself as the visitor's item visitor, so each emitted item
 * first reaches the previous visitor and is then snapshotted into collectedItems when the result
 * handler collects items. After execution a non-empty collection goes to that handler, and the
 * finally block restores the visitor and pops the operation stack even when execution throws.
 */
package PelveTec;

import java.util.Vector;

public class ResultCollector extends OperationNode {

	private int callDepth = 0;
	private NodeVisitor previousVisitor = null;

	public ResultCollector(ElementVisitor visitor, String operationName, String argument) throws SqlException {
		super(visitor, operationName, argument);
	}

	public ResultCollector(ElementVisitor visitor, String operationName) throws SqlException {
		super(visitor, operationName);
	}

	@Override
	public void executeOperation(ElementVisitor visitor, boolean flag) throws SqlException {
		visitor.context.operationStack.push(operation.getDefinition());
		visitor.getVariable("_input").set(input);
		this.collectedItems = new Vector();
		try {
			// The prior visitor is saved before replacement so visit can chain to it.
			this.previousVisitor = visitor.getVisitor();
			visitor.setVisitor(this);
			if (visitor.getRequestItem() != null && visitor.getRequestItem().getAttribute("@info") != null) {
				visitor.context.responseMode = "info";
			}
			operation.execute(visitor);
			if (collectedItems != null && collectedItems.size() > 0) {
				this.operation.getDefinition().getResultHandler().handle(visitor, collectedItems);
			}
		} finally {
			visitor.restoreVisitor();
			visitor.context.operationStack.pop();
		}
	}

	@Override
	public void visit(ElementVisitor visitor, ItemData item) throws SqlException {

		++callDepth;
		if (previousVisitor != null) {
			previousVisitor.visit(visitor, item);
		}

		if (operation.getDefinition() != null && operation.getDefinition().getResultHandler() != null) {
			ResultHandler handler = operation.getDefinition().getResultHandler();
			if (!handler.isSuppressed() && handler.collectItems) {
				// The input snapshot is added once, before the first item, so items A and B yield
				// [input, A, B].
				if (collectedItems.size() == 0) {
					collectedItems.add(ItemData.snapshot(visitor.getInputItem(), false));
				}
				collectedItems.add(ItemData.snapshot(item, false));
			}
		}
	}
}
