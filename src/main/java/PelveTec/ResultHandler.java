package PelveTec;

import java.util.Vector;

/**
 * Receives an operation's results once it has run, as [input, item1, item2, ...]. Items are
 * collected only when collectItems is set and the handler is not suppressed.
 */
public abstract class ResultHandler {
	final boolean collectItems;
	private final boolean suppressed;

	protected ResultHandler(boolean collectItems, boolean suppressed) {
		this.collectItems = collectItems;
		this.suppressed = suppressed;
	}

	public boolean isSuppressed() {
		return suppressed;
	}

	public abstract void handle(ElementVisitor visitor, Vector items) throws SqlException;
}
