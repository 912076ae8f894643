package PelveTec;

import java.util.List;

/**
 * An expression of a statement: a column, a constant, a function call or a condition. Expressions
 * never change once built, so the copy clone gives is independent.
 */
public abstract class Condition implements Copyable, Cloneable {

	/**
	 * The constant this expression is; null when it is not a constant.
	 */
	public Literal getLiteral() {
		return null;
	}

	public abstract String toSql(QueryDialect dialect);

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	static String toSql(List<? extends Condition> items, QueryDialect dialect) {
		StringBuilder sql = new StringBuilder();
		for (Condition item : items) {
			sql.append(sql.length() == 0 ? "" : ", ").append(item.toSql(dialect));
		}
		return sql.toString();
	}
}
