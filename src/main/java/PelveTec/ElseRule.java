package PelveTec;

/**
 * The body an rsb:match runs when its value does not match.
 */
public class ElseRule implements QueryVisitor {
	static final TagName ELSE = new TagName("else", "rsb:else", "api:else", "arc:else");
	private final ParseNode node;

	public ElseRule(ParseNode node) {
		this.node = node;
	}

	@Override
	public void visit(ElementVisitor visitor) throws SqlException {
		visitor.setLine(node.line);
		visitor.enter(this);
		try {
			visitor.visitChildren(node, false);
		} catch (SqlException e) {
			visitor.reportError(this, e);
			throw e;
		} finally {
			visitor.leave(this);
		}
	}
}
