package PelveTec;

/**
 * Replaces a function call the parser read by an equivalent expression.
 */
interface FunctionRewriter {
	boolean accepts(ColumnDef def);

	Condition rewrite(ColumnDef def) throws Exception;
}
