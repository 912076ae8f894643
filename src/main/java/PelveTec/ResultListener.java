package PelveTec;

/**
 * Called once for each row a response gives at the request's repeat path.
 */
public interface ResultListener {
	void processResponse(Item item) throws SqlException;
}
