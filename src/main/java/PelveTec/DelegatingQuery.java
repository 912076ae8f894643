package PelveTec;

/**
 * Forwards every RecordSource call to a QueryEngine it creates and owns. It keeps no state of its
 * own, so results and exceptions are those of the engine.
 */
public final class DelegatingQuery implements RecordSource {

	private final QueryEngine delegate;

	public DelegatingQuery(String query) {
		this.delegate = new QueryEngine(query);
	}

	public DelegatingQuery(String query, QueryOptions options) {
		this.delegate = new QueryEngine(query, options);
	}

	public boolean isReady() {
		return delegate.isReady();
	}

	public Token getNextRecord() throws Exception {
		return delegate.getNextRecord();
	}

	public Token[] getRecords(int count) throws Exception {
		return delegate.getRecords(count);
	}

	public Token getLastRecord() throws Exception {
		return delegate.getLastRecord();
	}

	public Token getFirstRecord() throws Exception {
		return delegate.getFirstRecord();
	}

	public Exception getErrorFor(String name) throws Exception {
		return delegate.getErrorFor(name);
	}

	public Token expect(String text) throws Exception {
		return delegate.expect(text);
	}

	public void setQueryText(String text) throws Exception {
		delegate.setQueryText(text);
	}

	public void prepareStatement(String text) throws Exception {
		delegate.prepareStatement(text);
	}

	public int getRowCount() throws Exception {
		return delegate.getRowCount();
	}

	public int getColumnCount() throws Exception {
		return delegate.getColumnCount();
	}

	public void setFetchSize(int size) {
		delegate.setFetchSize(size);
	}

	public Token getCursorRow() {
		return delegate.getCursorRow();
	}

	public String getSqlText() {
		return delegate.getSqlText();
	}

	public String getSchemaName() {
		return delegate.getSchemaName();
	}

	/**
	 * Closes the engine this wrapper created.
	 */
	public void close() throws Exception {
		delegate.close();
	}

	/**
	 * Static, so building query text needs no instance and no engine.
	 */
	public static String buildQuery(QueryModel model, QueryDialect dialect) {
		return QueryEngine.buildQuery(model, dialect);
	}
}
