/*
 * Lets a constant stand as a condition; its SQL comes from the literal alone, and the dialect is
 * ignored.
 */
package PelveTec;

public final class LiteralNode extends Condition {

	private final Literal literal;

	public LiteralNode(Literal literal) {
		this.literal = literal;
	}

	@Override
	public Literal getLiteral() {
		return literal;
	}

	@Override
	public String toSql(QueryDialect dialect) {
		return literal.toSql();
	}
}
