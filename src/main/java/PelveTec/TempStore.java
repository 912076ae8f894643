package PelveTec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A connection's temporary tables, such as CreateAndSendEnvelope#TEMP: the rows a caller adds
 * under a table name (any case), each with its columns in the order given.
 */
public class TempStore {
	private final Map<String, List<String[][]>> tables = new TreeMap<String, List<String[][]>>(String.CASE_INSENSITIVE_ORDER);

	public void addRow(String table, String[] columns, String... values) {
		tables.computeIfAbsent(table, name -> new ArrayList<String[][]>()).add(new String[][] { columns, values });
	}

	/**
	 * The rows as {columns, values} in the order added; none for a table never filled.
	 */
	List<String[][]> getRows(String table) {
		return tables.getOrDefault(table, Collections.<String[][]>emptyList());
	}
}
