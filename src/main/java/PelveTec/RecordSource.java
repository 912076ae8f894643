/*
 * Declares what a token stream over a statement's text offers: looking at and taking tokens,
 * expecting given text, setting or preparing the text, counting tokens and parameters, building
 * errors, and closing.
 */
package PelveTec;

/**
 * A statement text read as a stream of tokens.
 */
public interface RecordSource {
	boolean isReady();

	Token peekToken() throws Exception;

	Token[] peekTokens(int count) throws Exception;

	Token nextToken() throws Exception;

	Token getFirstToken() throws Exception;

	Exception getErrorFor(String message) throws Exception;

	Token expect(String text) throws Exception;

	void setQueryText(String text) throws Exception;

	void prepareStatement(String text) throws Exception;

	int getTokenCount() throws Exception;

	int getParameterCount() throws Exception;

	void setFetchSize(int size);

	Token getLastToken();

	String getSqlText();

	String getSchemaName();

	void close() throws Exception;
}
