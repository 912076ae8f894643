package PelveTec;

/**
 * The base of a source that builds a table's column rows, possibly with columns read from the
 * REST API; finishMetadata turns the committed rows into the table's schema.
 */
public abstract class MetadataSource {
	protected ConnectionConfig config;
	protected Item params = new Item();
	protected String url;
	protected String requestType;
	protected String repeatElementXPath;
	protected String tableName;
	protected TableInfo filterInfo;
	protected RequestContext requestContext = new RequestContext();
	protected MetadataRows metadata = new MetadataRows();
	protected TableSchema schema;

	public abstract String getSourceAlias();

	public abstract void loadMetadata() throws SqlException;

	public abstract void configure();

	public abstract void addCustomField(Item field) throws SqlException;

	public abstract void initTable() throws SqlException;

	public String getBaseUrl() {
		return config.getBaseUrl();
	}

	protected void finishMetadata() {
		schema = new TableSchema(metadata.getRows());
	}
}
