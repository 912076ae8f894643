package PelveTec;

/**
 * A procedure: execute reads the request's inputs and writes its outputs to the request.
 */
public interface Operation {
	String getName();

	void execute(RequestContext context) throws SqlException;
}
