package PelveTec;

/**
 * A page sized for a phone's screen: each item is a list of its attribute names and values.
 */
public class PhoneFormatter extends HtmlFormatter {
	public PhoneFormatter() {
		super("<meta name=\"viewport\" content=\"width=device-width\"/>", "", "");
	}

	@Override
	protected String item(ItemData item, int index) {
		StringBuilder sb = new StringBuilder("<dl>");
		for (String name : item.getAttributeNames("*")) {
			element(element(sb, "dt", name), "dd", text(item, name));
		}
		return sb.append("</dl>").toString();
	}
}
