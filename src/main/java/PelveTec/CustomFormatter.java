/*
 * Fills in a format the caller registered. Its header and footer expressions are evaluated against
 * the run's input item, and its item expression against each item written.
 */
package PelveTec;

/**
 * Writes a format the caller registered, from its FormatterDefinition.
 */
public class CustomFormatter extends FeedFormatter {
	private final FormatterDefinition definition;

	public CustomFormatter(FormatterDefinition definition) {
		this.definition = definition;
	}

	@Override
	protected String header(ElementVisitor ev) {
		return definition.header.evaluate(ev.getInputItem());
	}

	@Override
	protected String footer(ElementVisitor ev) {
		return definition.footer.evaluate(ev.getInputItem());
	}

	@Override
	protected String item(ItemData item, int index) {
		// Only the item's own values fill the text; the position is not used.
		return definition.item.evaluate(item);
	}
}
