package PelveTec;

/**
 * The operation a statement asks of a table.
 */
public enum StatementType {
	SELECT,
	INSERT,
	UPDATE,
	DELETE
}
