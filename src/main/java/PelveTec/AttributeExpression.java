package PelveTec;

/**
 * An attribute's text in which [name] stands for the value of the current item's attribute name.
 * A reference to an attribute the item does not have stays as written, so a regex such as [0-9]+
 * keeps its character class.
 */
public class AttributeExpression {
	private final String text;
	private final boolean dynamic;

	public AttributeExpression(String text, ParseNode node) {
		this.text = text;
		int open = text.indexOf('[');
		this.dynamic = open >= 0 && text.indexOf(']', open) > 0;
	}

	/** True when the text has a [name] reference, so its value can change from run to run. */
	public boolean isDynamic() {
		return dynamic;
	}

	public String evaluate(ElementVisitor visitor) throws SqlException {
		return evaluate(visitor.getInputItem());
	}

	/** The text with each [name] taken from this item. */
	public String evaluate(ItemData item) {
		if (!dynamic) {
			return text;
		}
		StringBuilder sb = new StringBuilder();
		int start = 0;
		int open = text.indexOf('[');
		while (open >= 0) {
			int close = text.indexOf(']', open);
			if (close < 0) {
				break;
			}
			String value = item == null ? null : item.getValue(text.substring(open + 1, close), false);
			sb.append(text, start, open).append(value == null ? text.substring(open, close + 1) : value);
			start = close + 1;
			open = text.indexOf('[', start);
		}
		return sb.append(text.substring(start)).toString();
	}
}
