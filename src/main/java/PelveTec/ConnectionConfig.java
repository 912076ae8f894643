package PelveTec;

/**
 * The connection's settings by name, such as BaseURL (the API address ending in "accounts/"),
 * AccountId and IncludeCustomFields.
 */
public class ConnectionConfig extends Item {
	public String getCatalogName() {
		return get("Catalog");
	}

	public String getSchemaName() {
		return get("Schema");
	}

	/**
	 * The account's address, with {accountId} still to be filled.
	 */
	public String getBaseUrl() {
		return get("BaseURL") + "{accountId}";
	}
}
