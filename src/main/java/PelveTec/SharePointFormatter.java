package PelveTec;

/**
 * The rowset XML of SharePoint lists: a z:row for each item, each attribute as an ows_ attribute.
 */
public class SharePointFormatter extends XmlFeedFormatter {
	public SharePointFormatter() {
		super("<xml xmlns:s=\"uuid:BDC6E3F0-6DA3-11d1-A2A3-00AA00C14882\" xmlns:dt=\"uuid:C2F41010-65B3-11d1-A29F-00AA00C14882\""
				+ " xmlns:rs=\"urn:schemas-microsoft-com:rowset\" xmlns:z=\"#RowsetSchema\"><rs:data>", "</rs:data></xml>", "z:row", "ows_", true);
	}
}
