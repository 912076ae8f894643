package PelveTec;

/**
 * A statement text read as a stream of tokens.
 */
public interface RecordSource {
	boolean isReady();

	Token getNextRecord() throws Exception;

	Token[] getRecords(int count) throws Exception;

	Token getLastRecord() throws Exception;

	Token getFirstRecord() throws Exception;

	Exception getErrorFor(String name) throws Exception;

	Token expect(String text) throws Exception;

	void setQueryText(String text) throws Exception;

	void prepareStatement(String text) throws Exception;

	int getRowCount() throws Exception;

	int getColumnCount() throws Exception;

	void setFetchSize(int size);

	Token getCursorRow();

	String getSqlText();

	String getSchemaName();

	void close() throws Exception;
}
