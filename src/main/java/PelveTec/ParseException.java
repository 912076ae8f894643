package PelveTec;

/**
 * A script that cannot be read or run as written; the code names the keyword at fault.
 */
public class ParseException extends SqlException {
	public ParseException(String code, String message, ParseNode node) {
		super(code, message);
	}
}
