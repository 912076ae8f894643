package PelveTec;

/**
 * A keyword whose body runs once for each item it goes through, with the item under the name its
 * out attribute gives. An rsb:last in the body runs once, after the last item.
 */
public abstract class ItemLoop implements QueryVisitor {
	protected final ParseNode node;
	protected final String label;
	private final String out;

	protected ItemLoop(ParseNode node, TagName names) {
		this.node = node;
		this.label = names.labelFor(node);
		this.out = node.getAttribute("out");
	}

	@Override
	public void visit(ElementVisitor visitor) throws SqlException {
		visitor.setLine(node.line);
		visitor.enter(this);
		try {
			if (forEachItem(visitor) > 0) {
				visitor.visitChildren(node, true);
			}
		} catch (SqlException e) {
			visitor.reportError(this, e);
			throw e;
		} finally {
			visitor.leave(this);
		}
	}

	/** Goes through the items, handing each to visitItem, and gives how many there were. */
	protected abstract int forEachItem(ElementVisitor visitor) throws SqlException;

	/** Runs the body, all but its rsb:last, for one item. */
	protected void visitItem(ElementVisitor visitor, ItemData item) throws SqlException {
		if (out != null) {
			visitor.getVariable(out).set(item);
		}
		visitor.visitChildren(node, false);
	}
}
