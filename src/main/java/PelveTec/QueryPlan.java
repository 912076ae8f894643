package PelveTec;

/**
 * A parsed SELECT: SELECT columns FROM tables [WHERE filter] [LIMIT n [OFFSET m]]. A limit or
 * offset that was not written is -1.
 */
public class QueryPlan extends BaseStatement {

	private ColumnList<QueryNode> fromItems = new ColumnList<>();
	private int limit = -1;
	private int offset = -1;

	public QueryPlan(ConnectionContext context) {
		super(context);
	}

	public ColumnList<QueryNode> getFromItems() {
		return fromItems;
	}

	/**
	 * The first FROM table; null before FROM was read.
	 */
	public QueryNode getSourceNode() {
		return fromItems.isEmpty() ? null : fromItems.get(0);
	}

	public int getLimit() {
		return limit;
	}

	void setLimit(int limit) {
		this.limit = limit;
	}

	public int getOffset() {
		return offset;
	}

	void setOffset(int offset) {
		this.offset = offset;
	}

	@Override
	public void accept(StatementVisitor visitor) throws Exception {
		visitor.visitStatement(this);
		for (QueryNode node : fromItems) {
			visitor.visitTable(node);
		}
		for (ColumnDef column : getColumns()) {
			visitor.visitColumn(column);
		}
		visitor.visitFilter(getWhere());
	}

	@Override
	public Object clone() {
		QueryPlan plan = new QueryPlan(null);
		plan.copyFrom(this);
		return plan;
	}

	@Override
	protected void copyFrom(BaseStatement stmt) {
		super.copyFrom(stmt);
		QueryPlan from = (QueryPlan) stmt;
		this.fromItems = (ColumnList<QueryNode>) from.fromItems.clone();
		this.limit = from.limit;
		this.offset = from.offset;
	}
}
