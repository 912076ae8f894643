package PelveTec;

/**
 * A part of a query that a StatementVisitor can visit.
 */
public interface QueryElement {
	void accept(StatementVisitor visitor) throws Exception;
}
