package PelveTec;

/**
 * Walks a statement: the statement itself, then its tables, columns and filter, in the order the
 * statement's accept gives.
 */
public interface StatementVisitor {
	void visitStatement(BaseStatement statement) throws Exception;

	void visitTable(QueryNode table) throws Exception;

	void visitColumn(ColumnDef column) throws Exception;

	void visitFilter(FilterCondition filter) throws Exception;

	void visit(QueryNode node) throws Exception;
}
