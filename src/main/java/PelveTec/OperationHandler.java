package PelveTec;

/**
 * An operation a caller hands to a script run by name. It reads its input from the visitor's
 * current item and gives each item it makes to the visitor's current NodeVisitor.
 */
public interface OperationHandler {
	OperationDefinition getDefinition();

	void execute(ElementVisitor visitor) throws SqlException;

	/**
	 * Called with the run's input item before the output's header is written from it, when the
	 * item's _opname names this operation; an operation can set what the header reads (title,
	 * description). One with nothing to set keeps this.
	 */
	default void prepare(ItemData input) throws SqlException {
	}
}
