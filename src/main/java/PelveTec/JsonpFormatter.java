package PelveTec;

/**
 * The JSON array passed to the function the request item's callback names (callback when it
 * names none).
 */
public class JsonpFormatter extends JsonFormatter {
	@Override
	protected String header(ElementVisitor ev) {
		String callback = ev.getRequestItem().getValue("callback", false);
		return (callback == null ? "callback" : callback) + "(" + super.header(ev);
	}

	@Override
	protected String footer(ElementVisitor ev) {
		return super.footer(ev) + ");";
	}
}
