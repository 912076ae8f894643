package PelveTec;

/**
 * Opens readers on temporary tables.
 */
public class TableReaders {
	/**
	 * A reader on the store's table. A temporary table has no catalog or schema, is only read, and
	 * its name matches in any case, whatever these options say.
	 */
	public static RowReader open(TempStore store, String table, String catalog, String schema, boolean write, boolean ignoreCase) {
		return new RowReader(store.getRows(table));
	}
}
