package PelveTec;

import java.util.Vector;

/**
 * Writes the items of a script run to the run's response in one format. The header goes out
 * before the first item; the footer is the closing part the response writes when the run ends.
 */
public abstract class FeedFormatter {
	private int count = 0;

	public void writeHeader(ElementVisitor ev) throws SqlException {
		ev.response.write(header(ev));
		ev.response.setClosing(footer(ev));
	}

	public void writeItem(ElementVisitor ev, ItemData item) throws SqlException {
		ev.response.write(item(item, count++));
	}

	/** The text before the items; none unless the format has one. */
	protected String header(ElementVisitor ev) {
		return "";
	}

	/** The closing part, or null when the format needs none. */
	protected String footer(ElementVisitor ev) {
		return null;
	}

	/** The text of the item, index counting from 0. */
	protected abstract String item(ItemData item, int index);

	/** The values of the attribute, comma-separated when there are several; "" when it has none. */
	static String text(ItemData item, String name) {
		Vector<String> values = item.getValues(name, false);
		return values == null ? "" : String.join(",", values);
	}

	/** The value of the input item's attribute (such as title), or "" when it has none. */
	static String inputValue(ElementVisitor ev, String name) {
		String value = ev.getInputItem().getValue(name, false);
		return value == null ? "" : value;
	}
}
