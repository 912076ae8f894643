package PelveTec;

/**
 * OUTPUT INTO table of an UPDATE: the table the changed rows are written to.
 */
public final class TargetClause implements Copyable {

	private final QueryNode table;

	TargetClause(QueryNode table) {
		this.table = table;
	}

	public QueryNode getTable() {
		return table;
	}

	@Override
	public Object clone() {
		return new TargetClause((QueryNode) table.clone());
	}
}
