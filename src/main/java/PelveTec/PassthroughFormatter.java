package PelveTec;

/**
 * For formats whose text the script makes itself (iqy, wsdl, raw response bytes and the like):
 * each item's values are written as they are, one after another, with nothing added.
 */
public class PassthroughFormatter extends FeedFormatter {
	@Override
	protected String item(ItemData item, int index) {
		StringBuilder sb = new StringBuilder();
		for (String name : item.getAttributeNames("*")) {
			for (String value : item.getValues(name, false)) {
				sb.append(value);
			}
		}
		return sb.toString();
	}
}
