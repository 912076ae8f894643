package PelveTec;

/**
 * A channel operation that failed.
 */
class ChannelException extends Exception {
	public ChannelException(String message, Throwable cause) {
		super(message, cause);
	}
}
