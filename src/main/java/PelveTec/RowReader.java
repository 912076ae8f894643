package PelveTec;

import java.util.Iterator;
import java.util.List;

/**
 * Reads rows one at a time: next moves to the next row, whose columns and values the other
 * methods give.
 */
public class RowReader {
	private final Iterator<String[][]> rows;
	private String[][] row;

	RowReader(List<String[][]> rows) {
		this.rows = rows.iterator();
	}

	public boolean next() {
		row = rows.hasNext() ? rows.next() : null;
		return row != null;
	}

	public String[] getColumnNames() {
		return row[0];
	}

	/**
	 * The index of the column in any case; -1 when the row has no such column.
	 */
	public int indexOf(String column) {
		return StringUtil.indexOf(row[0], column);
	}

	public String getString(int index) {
		return row[1][index];
	}
}
