package PelveTec;

import java.text.MessageFormat;

/**
 * The parser's messages: MessageFormat patterns in which a single quote is plain text.
 */
final class Messages {

	private static final int SQL_SYNTAX = 393219;

	static String format(String pattern, Object[] args) {
		return MessageFormat.format(pattern.replace("'", "''"), args);
	}

	static String get(String pattern) {
		return format(pattern, new Object[0]);
	}

	static SqlException error(String message) {
		return ErrorFactory.create(SQL_SYNTAX, ErrorCategory.SQL, message);
	}
}
