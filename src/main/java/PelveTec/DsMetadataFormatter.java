package PelveTec;

/**
 * The data source's metadata: a column element for each item, its attributes as XML attributes.
 */
public class DsMetadataFormatter extends XmlFeedFormatter {
	public DsMetadataFormatter() {
		super("<metadata>", "</metadata>", "column", "", true);
	}
}
