package PelveTec;

import java.util.Vector;

/**
 * An XHTML page titled from the input item's title, with a table: the first item's attribute
 * names head its columns and each item is a row.
 */
public class HtmlFormatter extends XmlFeedFormatter {
	private final String head;
	private final String body;
	private Vector<String> columns = null;

	public HtmlFormatter() {
		this("", "<table>", "</table>");
	}

	/** head goes into the page's head, body opens its body and bodyEnd closes what body opened. */
	protected HtmlFormatter(String head, String body, String bodyEnd) {
		super(null, bodyEnd + "</body></html>", null, "", false);
		this.head = head;
		this.body = body;
	}

	@Override
	protected String header(ElementVisitor ev) {
		StringBuilder sb = new StringBuilder("<html><head>").append(head);
		return element(sb, "title", inputValue(ev, "title")).append("</head><body>").append(body).toString();
	}

	@Override
	protected String item(ItemData item, int index) {
		StringBuilder sb = new StringBuilder();
		if (index == 0) {
			columns = item.getAttributeNames("*");
			sb.append("<tr>");
			for (String name : columns) {
				element(sb, "th", name);
			}
			sb.append("</tr>");
		}
		sb.append("<tr>");
		for (String name : columns) {
			element(sb, "td", text(item, name));
		}
		return sb.append("</tr>").toString();
	}
}
