package PelveTec;

/**
 * RSS 2.0: a channel titled and described from the input item's title and description, an item
 * element for each item.
 */
public class RssFormatter extends XmlFeedFormatter {
	public RssFormatter() {
		super("<rss version=\"2.0\"><channel>", "</channel></rss>", "item", "", false);
	}

	@Override
	protected String header(ElementVisitor ev) {
		StringBuilder sb = new StringBuilder(super.header(ev));
		element(sb, "title", inputValue(ev, "title"));
		return element(sb, "description", inputValue(ev, "description")).toString();
	}
}
