package PelveTec;

import java.sql.Types;

/**
 * One column row of a table's metadata: ColumnName, DataTypeName, IsKey and the other:
 * properties, read in any case.
 */
public class ColumnInfo {
	private final Item properties;

	public ColumnInfo(Item properties) {
		this.properties = properties;
	}

	public String getProperty(String name) {
		return properties.get(name);
	}

	public String getName() {
		return properties.get("ColumnName");
	}

	/**
	 * The java.sql.Types code of the column's type name.
	 */
	public int getDataType() {
		String type = properties.get("DataTypeName");
		switch (type == null ? "" : type.toLowerCase()) {
		case "datetime":
			return Types.TIMESTAMP;
		case "date":
			return Types.DATE;
		case "boolean":
			return Types.BOOLEAN;
		case "int":
		case "integer":
			return Types.INTEGER;
		default:
			return Types.VARCHAR;
		}
	}

	public boolean isKey() {
		return StringUtil.toBoolean(properties.get("IsKey"), false);
	}
}
