package PelveTec;

/**
 * A platform operation that could not be carried out.
 */
public class PlatformException extends Exception {
	public PlatformException(String message) {
		super(message);
	}
}
