package PelveTec;

/**
 * Options of a token stream: the schema an unqualified table name belongs to.
 */
public final class QueryOptions {

	private final String schemaName;

	public QueryOptions(String schemaName) {
		this.schemaName = schemaName;
	}

	public String getSchemaName() {
		return schemaName;
	}
}
