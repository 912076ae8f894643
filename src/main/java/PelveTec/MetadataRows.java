package PelveTec;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects column rows: setValue fills the current row and commitRow adds it and starts a new one.
 */
public class MetadataRows {
	private final List<ColumnInfo> rows = new ArrayList<ColumnInfo>();
	private Item current = new Item();

	public void setValue(String name, String value) {
		current.set(name, value);
	}

	public String getValue(String name) {
		return current.get(name);
	}

	public void commitRow() {
		rows.add(new ColumnInfo(current));
		current = new Item();
	}

	public List<ColumnInfo> getRows() {
		return rows;
	}

	/**
	 * Sends the request the parameters name and hands each row at their repeat path to the
	 * source's addCustomField.
	 */
	public void loadColumns(RequestContext context, Item params, MetadataSource source) throws SqlException {
		RestClient.send(context, params, source::addCustomField);
	}
}
