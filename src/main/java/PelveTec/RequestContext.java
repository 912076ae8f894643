package PelveTec;

/**
 * The context of one request; the error answers it met are kept in its errors (errorcode,
 * message).
 */
public class RequestContext {
	private final Item errors = new Item();

	public Item getErrors() {
		return errors;
	}
}
