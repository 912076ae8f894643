/*
 * An arithmetic expression written as left, the operator's SQL text, then right, with no
 * parentheses added around either side.
 */
package PelveTec;

public final class BinaryExpression extends Condition {

	private final BinaryOperator operator;
	private final Condition left;
	private final Condition right;

	public BinaryExpression(BinaryOperator operator, Condition left, Condition right) {
		this.operator = operator;
		this.left = left;
		this.right = right;
	}

	@Override
	public String toSql(QueryDialect dialect) {
		return left.toSql(dialect) + " " + operator.text + " " + right.toSql(dialect);
	}
}
