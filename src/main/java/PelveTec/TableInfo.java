package PelveTec;

/**
 * A table's info: its type (VIEW) and properties such as other:supportspagination, read in any
 * case.
 */
public class TableInfo {
	private final String tableType;
	private final Item properties;

	public TableInfo(String tableType, Item properties) {
		this.tableType = tableType;
		this.properties = properties;
	}

	public String getTableType() {
		return tableType;
	}

	public String getProperty(String name) {
		return properties.get(name);
	}
}
