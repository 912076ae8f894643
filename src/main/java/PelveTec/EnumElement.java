package PelveTec;

/**
 * Goes through the comma-separated values of its list attribute; each value is the attribute
 * value of the item the body sees.
 */
public class EnumElement extends ItemLoop {
	static final TagName ENUM = new TagName("enum", "rsb:enum", "api:enum", "arc:enum");
	private final AttributeExpression list;

	public EnumElement(ParseNode node) throws ParseException {
		super(node, ENUM);
		if (node.getAttribute("list") == null) {
			throw new ParseException(label, "The attribute 'list' must be specified for a " + label + ".", node);
		}
		list = new AttributeExpression(node.getAttribute("list"), node);
	}

	@Override
	protected int forEachItem(ElementVisitor visitor) throws SqlException {
		String text = list.evaluate(visitor);
		String[] values = text.length() == 0 ? new String[0] : text.split(",");
		for (String value : values) {
			ItemData item = new ItemData();
			item.setValue("value", value.trim());
			visitItem(visitor, item);
		}
		return values.length;
	}
}
