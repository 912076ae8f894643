package PelveTec;

/**
 * Atom: a feed titled from the input item's title, an entry for each item.
 */
public class AtomFormatter extends XmlFeedFormatter {
	static final String ATOM = "http://www.w3.org/2005/Atom";

	public AtomFormatter() {
		this("<feed xmlns=\"" + ATOM + "\">");
	}

	protected AtomFormatter(String root) {
		super(root, "</feed>", "entry", "", false);
	}

	@Override
	protected String header(ElementVisitor ev) {
		return element(new StringBuilder(super.header(ev)), "title", inputValue(ev, "title")).toString();
	}
}
