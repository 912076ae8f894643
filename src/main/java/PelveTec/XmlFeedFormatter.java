package PelveTec;

/**
 * The XML formats: a prolog and root that the footer closes, and an element for each item whose
 * attributes become child elements (each value its own) or, for a row format, XML attributes
 * (several values comma-separated). Names are made XML names, prefix put before them.
 */
public abstract class XmlFeedFormatter extends FeedFormatter {
	static final String PROLOG = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";
	private final String root;
	private final String end;
	private final String itemTag;
	private final String prefix;
	private final boolean row;

	protected XmlFeedFormatter(String root, String end, String itemTag, String prefix, boolean row) {
		this.root = root;
		this.end = end;
		this.itemTag = itemTag;
		this.prefix = prefix;
		this.row = row;
	}

	@Override
	protected String header(ElementVisitor ev) {
		return PROLOG + root;
	}

	@Override
	protected String footer(ElementVisitor ev) {
		return end;
	}

	@Override
	protected String item(ItemData item, int index) {
		if (row) {
			StringBuilder sb = new StringBuilder("<").append(itemTag);
			for (String name : item.getAttributeNames("*")) {
				sb.append(' ').append(prefix).append(xmlName(name)).append("=\"").append(escape(text(item, name))).append('"');
			}
			return sb.append("/>").toString();
		}
		return "<" + itemTag + ">" + elements(item, prefix) + "</" + itemTag + ">";
	}

	static String elements(ItemData item, String prefix) {
		StringBuilder sb = new StringBuilder();
		for (String name : item.getAttributeNames("*")) {
			for (String value : item.getValues(name, false)) {
				element(sb, prefix + xmlName(name), value);
			}
		}
		return sb.toString();
	}

	static StringBuilder element(StringBuilder sb, String name, String value) {
		return sb.append('<').append(name).append('>').append(escape(value)).append("</").append(name).append('>');
	}

	/** The name with each character an XML name cannot hold (':' too) made '_', and '_' put before a leading digit, '.' or '-'. */
	static String xmlName(String name) {
		StringBuilder sb = new StringBuilder();
		for (char c : name.toCharArray()) {
			sb.append(Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' ? c : '_');
		}
		if (sb.length() == 0 || !Character.isLetter(sb.charAt(0)) && sb.charAt(0) != '_') {
			sb.insert(0, '_');
		}
		return sb.toString();
	}

	static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
