package PelveTec;

import java.text.MessageFormat;

public class ErrorFactory {
	/**
	 * The message is a MessageFormat pattern whose {0}, {1}, ... take the arguments; the code reads
	 * as category:number, for example SQL:393219.
	 */
	public static SqlException create(int code, ErrorCategory category, String message, Object... args) {
		String text = (args == null || args.length == 0) ? message : MessageFormat.format(message.replace("'", "''"), args);
		return new SqlException(category + ":" + code, text);
	}
}
