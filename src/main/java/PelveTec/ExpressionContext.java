package PelveTec;

/**
 * One side of a filter comparison. A target holds the column and its filter name as value; an
 * operand holds the literal as value, or the values of an IN.
 */
public class ExpressionContext {
	public ColumnInfo column;
	public String value;
	private final String[] values;

	public ExpressionContext(ColumnInfo column, String value, String[] values) {
		this.column = column;
		this.value = value;
		this.values = values;
	}

	public ColumnInfo getColumn() {
		return column;
	}

	public String getString() {
		return value;
	}

	public String[] getValues() {
		return values;
	}
}
