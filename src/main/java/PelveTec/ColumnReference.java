package PelveTec;

/**
 * A column, optionally qualified by its table. In an UPDATE or UPSERT column list it carries the
 * value assigned to it. The name "*" stands for all columns.
 */
public final class ColumnReference extends ColumnDef {

	private final String table;
	private final Condition value;

	public ColumnReference(String table, String name, Condition value) {
		this(table, name, null, value);
	}

	public ColumnReference(String table, String name, String alias, Condition value) {
		super(name, alias);
		this.table = table;
		this.value = value;
	}

	public String getTable() {
		return table;
	}

	public Condition getValue() {
		return value;
	}

	@Override
	public String toSql(QueryDialect dialect) {
		String name = "*".equals(getName()) ? getName() : dialect.quote(getName());
		return (table == null ? "" : dialect.quote(table) + ".") + name + dialect.alias(getAlias());
	}
}
