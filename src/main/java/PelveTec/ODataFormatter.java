package PelveTec;

/**
 * OData's Atom feed: each entry's content holds the item's attributes as m:properties.
 */
public class ODataFormatter extends AtomFormatter {
	static final String NAMESPACES = " xmlns:d=\"http://schemas.microsoft.com/ado/2007/08/dataservices\""
			+ " xmlns:m=\"http://schemas.microsoft.com/ado/2007/08/dataservices/metadata\"";

	public ODataFormatter() {
		super("<feed xmlns=\"" + ATOM + "\"" + NAMESPACES + ">");
	}

	@Override
	protected String item(ItemData item, int index) {
		return "<entry><content type=\"application/xml\"><m:properties>" + elements(item, "d:") + "</m:properties></content></entry>";
	}
}
