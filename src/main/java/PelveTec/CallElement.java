package PelveTec;

/**
 * Calls the operation named by op over the item named by in (the current item without it). Each
 * item the operation makes runs the body and then goes on to the NodeVisitor that was current at
 * the call; the operation's result handler collects through ResultCollector.
 */
public class CallElement extends ItemLoop {
	static final TagName CALL = new TagName("call", "rsb:call", "api:call", "arc:call");
	private final AttributeExpression op;
	private final AttributeExpression in;

	public CallElement(ParseNode node) throws ParseException {
		super(node, CALL);
		if (node.getAttribute("op") == null) {
			throw new ParseException(label, "The attribute 'op' must be specified for a " + label + ".", node);
		}
		op = new AttributeExpression(node.getAttribute("op"), node);
		in = node.getAttribute("in") == null ? null : new AttributeExpression(node.getAttribute("in"), node);
	}

	@Override
	protected int forEachItem(ElementVisitor visitor) throws SqlException {
		ResultCollector collector = new ResultCollector(visitor, op.evaluate(visitor), in == null ? null : in.evaluate(visitor));
		Variable current = visitor.getVariable("_input");
		ItemData saved = current.get();
		ItemRunner runner = new ItemRunner(visitor.getVisitor());
		visitor.setVisitor(runner);
		try {
			collector.executeOperation(visitor, false);
		} finally {
			visitor.restoreVisitor();
			// the operation's input stays the current item only while it runs
			current.set(saved);
		}
		return runner.count;
	}

	private class ItemRunner implements NodeVisitor {
		private final NodeVisitor caller;
		private int count = 0;

		ItemRunner(NodeVisitor caller) {
			this.caller = caller;
		}

		@Override
		public void visit(ElementVisitor visitor, ItemData item) throws SqlException {
			count++;
			// the body sees the caller's NodeVisitor, so a call inside it does not feed this one
			visitor.setVisitor(caller);
			try {
				visitItem(visitor, item);
			} finally {
				visitor.restoreVisitor();
			}
			if (caller != null) {
				caller.visit(visitor, item);
			}
		}
	}
}
