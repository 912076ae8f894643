package PelveTec;

/**
 * The response to a query: the connection it came from and the columns it gives.
 */
public class QueryResponse {
	protected final RestConnection connection;
	protected final ColumnList<ColumnDef> columns;

	public QueryResponse(RestConnection connection, ColumnList<ColumnDef> columns) {
		this.connection = connection;
		this.columns = columns;
	}
}
