package PelveTec;

import java.util.Vector;

/**
 * Comma-separated values, or tab-separated ones for the tsv format. The first item's attribute
 * names make the header row and the columns of every row. A value holding the separator, a quote
 * or a line break is quoted, its quotes doubled.
 */
public class CsvFormatter extends FeedFormatter {
	private String separator = ",";
	private Vector<String> columns = null;

	@Override
	public void writeHeader(ElementVisitor ev) throws SqlException {
		separator = "tsv".equals(ev.context.format) ? "\t" : ",";
		super.writeHeader(ev);
	}

	@Override
	protected String item(ItemData item, int index) {
		StringBuilder sb = new StringBuilder();
		if (index == 0) {
			columns = item.getAttributeNames("*");
			for (String name : columns) {
				sb.append(sb.length() == 0 ? "" : separator).append(quote(name));
			}
			sb.append("\r\n");
		}
		for (int i = 0; i < columns.size(); i++) {
			sb.append(i == 0 ? "" : separator).append(quote(text(item, columns.get(i))));
		}
		return sb.append("\r\n").toString();
	}

	private String quote(String value) {
		if (value.contains(separator) || value.contains("\"") || value.contains("\r") || value.contains("\n")) {
			return "\"" + value.replace("\"", "\"\"") + "\"";
		}
		return value;
	}
}
