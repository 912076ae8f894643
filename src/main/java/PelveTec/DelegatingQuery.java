/*
 * Wraps one QueryEngine, built in the constructor, and forwards each instance call to it
 * unchanged, so token reading, statement preparation, parameter counts and closing all act on that
 * engine's state. The static buildQuery likewise passes straight through to QueryEngine.buildQuery
 * without touching any instance.
 */
package PelveTec;

public final class DelegatingQuery implements RecordSource {

	/**
	 * Final and set once per instance, so query text and fetch size set through this wrapper all
	 * live in this one engine.
	 */
	private final QueryEngine delegate;

	public DelegatingQuery(String query) {
		this.delegate = new QueryEngine(query);
	}

	/**
	 * Options go to the engine as given; the one-argument constructor passes none.
	 */
	public DelegatingQuery(String query, QueryOptions options) {
		this.delegate = new QueryEngine(query, options);
	}

	public boolean isReady() {
		return delegate.isReady();
	}

	public Token peekToken() throws Exception {
		return delegate.peekToken();
	}

	public Token[] peekTokens(int count) throws Exception {
		return delegate.peekTokens(count);
	}

	public Token nextToken() throws Exception {
		return delegate.nextToken();
	}

	public Token getFirstToken() throws Exception {
		return delegate.getFirstToken();
	}

	public Exception getErrorFor(String message) throws Exception {
		return delegate.getErrorFor(message);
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

	public int getTokenCount() throws Exception {
		return delegate.getTokenCount();
	}

	public int getParameterCount() throws Exception {
		return delegate.getParameterCount();
	}

	public void setFetchSize(int size) {
		delegate.setFetchSize(size);
	}

	public Token getLastToken() {
		return delegate.getLastToken();
	}

	public String getSqlText() {
		return delegate.getSqlText();
	}

	public String getSchemaName() {
		return delegate.getSchemaName();
	}

	public void close() throws Exception {
		delegate.close();
	}

	public static String buildQuery(QueryModel model, QueryDialect dialect) {
		return QueryEngine.buildQuery(model, dialect);
	}
}
