/*
 * A logical combination of two filters, or the negation of one, written as SQL using the
 * operator's enum name in uppercase.
 */
package PelveTec;

import java.util.Locale;

/**
 * left And right, left Or right, or Not right (left is then null).
 */
public final class CompoundFilter extends FilterCondition {

	private final FilterCondition left;
	private final LogicalOperator operator;
	private final FilterCondition right;

	public CompoundFilter(FilterCondition left, LogicalOperator operator, FilterCondition right) {
		this.left = left;
		this.operator = operator;
		this.right = right;
	}

	public FilterCondition getLeft() {
		return left;
	}

	public LogicalOperator getOperator() {
		return operator;
	}

	public FilterCondition getRight() {
		return right;
	}

	@Override
	public String toSql(QueryDialect dialect) {
		String op = operator.name().toUpperCase(Locale.ROOT);
		// A null left gives the prefix form, such as NOT x = 1.
		return (left == null ? "" : nested(left, dialect) + " ") + op + " " + nested(right, dialect);
	}

	/**
	 * Only nested compound filters get parentheses, so a AND (b OR c) keeps its grouping while
	 * plain comparisons stay bare.
	 */
	private static String nested(FilterCondition filter, QueryDialect dialect) {
		return filter instanceof CompoundFilter ? "(" + filter.toSql(dialect) + ")" : filter.toSql(dialect);
	}
}
