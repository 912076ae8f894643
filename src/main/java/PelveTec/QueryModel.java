package PelveTec;

/**
 * A parsed statement: it can be walked by a StatementVisitor, copied, and written back as SQL
 * text by DelegatingQuery.buildQuery.
 */
public interface QueryModel extends Copyable {
	void accept(StatementVisitor visitor) throws Exception;
}
