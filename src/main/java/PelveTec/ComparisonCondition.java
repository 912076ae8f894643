package PelveTec;

/**
 * left operator right, or for IN and NOT IN left operator (values). getRight is null for IN and
 * NOT IN, getValues null for the others.
 */
public final class ComparisonCondition extends FilterCondition {

	private final Condition left;
	private final ComparisonOperator operator;
	private final String operatorText;
	private final Condition right;
	private final ColumnList<Condition> values;

	public ComparisonCondition(Condition left, ComparisonOperator operator, String operatorText, Condition right) {
		this.left = left;
		this.operator = operator;
		this.operatorText = operatorText;
		this.right = right;
		this.values = null;
	}

	public ComparisonCondition(Condition left, ComparisonOperator operator, ColumnList<Condition> values) {
		this.left = left;
		this.operator = operator;
		this.operatorText = operator.text;
		this.right = null;
		this.values = values;
	}

	public Condition getLeft() {
		return left;
	}

	public ComparisonOperator getOperator() {
		return operator;
	}

	/**
	 * The operator as the statement wrote it, e.g. "!=" for NOT_EQUAL.
	 */
	public String getOperatorText() {
		return operatorText;
	}

	public Condition getRight() {
		return right;
	}

	public ColumnList<Condition> getValues() {
		return values;
	}

	@Override
	public String toSql(QueryDialect dialect) {
		String operand = values != null ? "(" + Condition.toSql(values, dialect) + ")" : right.toSql(dialect);
		return left.toSql(dialect) + " " + operator.text + " " + operand;
	}
}
