package PelveTec;

/**
 * One token of a statement text. text is the token without the quotes of a 'string' or a
 * [quoted] identifier; offset is where the token starts in the text.
 */
public final class Token {

	public enum Kind {
		WORD,
		IDENTIFIER,
		STRING,
		NUMBER,
		OPERATOR,
		PUNCTUATION,
		PARAMETER,
		END
	}

	public static final Token OPEN_PAREN = new Token(Kind.PUNCTUATION, "(", -1);
	public static final Token CLOSE_PAREN = new Token(Kind.PUNCTUATION, ")", -1);

	public final Kind kind;
	public final String text;
	public final int offset;

	public Token(Kind kind, String text, int offset) {
		this.kind = kind;
		this.text = text;
		this.offset = offset;
	}

	/**
	 * Compares the text ignoring case. A string or a quoted identifier never matches, so [SET] is
	 * not the keyword SET.
	 */
	public boolean matches(String s) {
		return kind != Kind.STRING && kind != Kind.IDENTIFIER && text.equalsIgnoreCase(s);
	}
}
