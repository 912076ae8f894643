package PelveTec;

/**
 * A constant as written: the text of a string is without its quotes.
 */
public final class Literal {

	private final LiteralType type;
	private final String text;

	public Literal(LiteralType type, String text) {
		this.type = type;
		this.text = text;
	}

	public String getText() {
		return text;
	}

	/**
	 * The text as an int; fallback when it is not an integer.
	 */
	public int asInt(int fallback) {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	public String toSql() {
		return type == LiteralType.STRING ? "'" + text.replace("'", "''") + "'" : text;
	}
}
