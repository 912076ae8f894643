package PelveTec;

/**
 * The checked error of the driver: a code naming where or what failed, and the message.
 */
public class SqlException extends Exception {
	private final String code;

	public SqlException(String code, String message) {
		this(code, message, null);
	}

	public SqlException(String code, String message, Throwable cause) {
		super(message, cause);
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
