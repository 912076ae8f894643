package PelveTec;

/**
 * An item of a statement's column list: a column reference or a function call, with an optional
 * alias.
 */
public abstract class ColumnDef extends Condition {

	private final String name;
	private final String alias;

	protected ColumnDef(String name, String alias) {
		this.name = name;
		this.alias = alias;
	}

	public String getName() {
		return name;
	}

	public String getAlias() {
		return alias;
	}

	public boolean hasAlias() {
		return alias != null;
	}
}
