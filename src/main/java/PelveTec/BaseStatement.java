package PelveTec;

/**
 * A parsed statement: its table, columns, WHERE filter and OPTION hints.
 */
public abstract class BaseStatement implements QueryModel {

	protected final ConnectionContext context;
	protected QueryNode table;
	protected String tableName;
	private ColumnList<ColumnDef> columns;
	private FilterCondition where;
	private ColumnList<String> options;

	protected BaseStatement(ConnectionContext context) {
		this.context = context;
	}

	/**
	 * The table the statement writes; null for a SELECT, whose tables are its FROM items.
	 */
	public QueryNode getTable() {
		return table;
	}

	public ColumnList<ColumnDef> getColumns() {
		return columns;
	}

	public void setColumns(ColumnList<ColumnDef> columns) {
		this.columns = columns;
	}

	public FilterCondition getWhere() {
		return where;
	}

	public void setWhere(FilterCondition where) {
		this.where = where;
	}

	/**
	 * ANDs the condition onto the filter there is.
	 */
	public void addWhere(FilterCondition where) {
		this.where = this.where == null ? where : new CompoundFilter(this.where, LogicalOperator.And, where);
	}

	/**
	 * The hints of OPTION (hint, ...); null when the statement has none.
	 */
	public ColumnList<String> getOptions() {
		return options;
	}

	void setOptions(ColumnList<String> options) {
		this.options = options;
	}

	public abstract void accept(StatementVisitor visitor) throws Exception;

	public abstract Object clone();

	/**
	 * Copies everything but the connection context.
	 */
	protected void copyFrom(BaseStatement stmt) {
		this.table = stmt.table == null ? null : (QueryNode) stmt.table.clone();
		this.tableName = stmt.tableName;
		this.columns = stmt.columns == null ? null : (ColumnList<ColumnDef>) stmt.columns.clone();
		this.where = stmt.where == null ? null : (FilterCondition) stmt.where.clone();
		this.options = stmt.options == null ? null : (ColumnList<String>) stmt.options.clone();
	}
}
