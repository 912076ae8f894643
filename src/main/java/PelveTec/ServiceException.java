package PelveTec;

/**
 * An error answer of the REST service; the code is the answer's errorCode. Handled means the
 * answer was recorded in the request context's errors.
 */
public class ServiceException extends SqlException {
	private boolean handled;

	public ServiceException(String code, String message) {
		super(code, message);
	}

	public void setHandled(boolean handled) {
		this.handled = handled;
	}
}
