package PelveTec;

/**
 * A call such as COUNT(*) or DATEADD('DAY', 5, d). It is a column of a column list as well as an
 * operand of a condition.
 */
public final class FunctionCall extends ColumnDef {

	private final ColumnList<Condition> arguments;

	public FunctionCall(String name, ColumnList<Condition> arguments) {
		this(name, null, arguments);
	}

	public FunctionCall(String name, String alias, ColumnList<Condition> arguments) {
		super(name, alias);
		this.arguments = arguments;
	}

	public ColumnList<Condition> getArguments() {
		return arguments;
	}

	@Override
	public String toSql(QueryDialect dialect) {
		return getName() + "(" + Condition.toSql(arguments, dialect) + ")" + dialect.alias(getAlias());
	}
}
