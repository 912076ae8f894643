package PelveTec;

/**
 * Plain text for a terminal: a name: value line for each attribute, a blank line after each item.
 */
public class ConsoleFormatter extends FeedFormatter {
	@Override
	protected String item(ItemData item, int index) {
		StringBuilder sb = new StringBuilder();
		for (String name : item.getAttributeNames("*")) {
			sb.append(name).append(": ").append(text(item, name)).append('\n');
		}
		return sb.append('\n').toString();
	}
}
