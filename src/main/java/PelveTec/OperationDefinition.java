package PelveTec;

/**
 * What an operation declares about its results: the handler that collects them, or null.
 */
public class OperationDefinition {
	private final ResultHandler resultHandler;

	public OperationDefinition(ResultHandler resultHandler) {
		this.resultHandler = resultHandler;
	}

	public ResultHandler getResultHandler() {
		return resultHandler;
	}
}
