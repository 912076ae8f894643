package PelveTec;

import java.util.List;

/**
 * A table's column rows in metadata order.
 */
public class TableSchema {
	private final List<ColumnInfo> columns;

	public TableSchema(List<ColumnInfo> columns) {
		this.columns = columns;
	}

	public List<ColumnInfo> getColumns() {
		return columns;
	}

	/**
	 * Null when no column has the name (any case).
	 */
	public ColumnInfo getColumn(String name) {
		for (ColumnInfo column : columns) {
			if (StringUtil.equalsIgnoreCase(column.getName(), name)) {
				return column;
			}
		}
		return null;
	}
}
