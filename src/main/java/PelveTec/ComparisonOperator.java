package PelveTec;

public enum ComparisonOperator {
	EQUAL("="),
	NOT_EQUAL("<>"),
	BIGGER(">"),
	BIGGER_EQUAL(">="),
	SMALLER("<"),
	SMALLER_EQUAL("<="),
	LIKE("LIKE"),
	IN("IN"),
	NOT_IN("NOT IN");

	/** The operator as SQL writes it. */
	public final String text;

	ComparisonOperator(String text) {
		this.text = text;
	}
}
