package PelveTec;

/**
 * The identifier quotes SQL text is written with, e.g. '[' and ']', or '"' twice.
 */
public final class QueryDialect {

	final char open;
	final char close;

	public QueryDialect(char open, char close) {
		this.open = open;
		this.close = close;
	}

	/**
	 * The name in quotes, a closing quote inside it written twice.
	 */
	String quote(String name) {
		return open + name.replace(String.valueOf(close), "" + close + close) + close;
	}

	/**
	 * " AS alias" with the alias quoted, or "" for no alias.
	 */
	String alias(String alias) {
		return alias == null ? "" : " AS " + quote(alias);
	}
}
