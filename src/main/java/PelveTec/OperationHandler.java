package PelveTec;

/**
 * An operation a caller hands to a script run by name. It reads its input from the visitor's
 * current item and gives each item it makes to the visitor's current NodeVisitor.
 */
public interface OperationHandler {
	OperationDefinition getDefinition();

	void execute(ElementVisitor visitor) throws SqlException;
}
