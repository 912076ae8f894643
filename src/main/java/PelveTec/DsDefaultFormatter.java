package PelveTec;

/**
 * The data source's plain XML: items holding an item element for each item.
 */
public class DsDefaultFormatter extends XmlFeedFormatter {
	public DsDefaultFormatter() {
		super("<items>", "</items>", "item", "", false);
	}
}
