package PelveTec;

/**
 * A format a caller registers by name: its content type and the text written before the items,
 * for each item and after the items. In the item text [name] stands for the item's value; in the
 * header and footer, for the value of the run's input item.
 */
public class FormatterDefinition {
	public final String contentType;
	final AttributeExpression header;
	final AttributeExpression item;
	final AttributeExpression footer;

	public FormatterDefinition(String contentType, String header, String item, String footer) {
		this.contentType = contentType;
		this.header = new AttributeExpression(header, null);
		this.item = new AttributeExpression(item, null);
		this.footer = new AttributeExpression(footer, null);
	}
}
