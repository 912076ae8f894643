/*
 * Holds an interval's amount and unit and writes them as SQL text in the form INTERVAL amount
 * unit.
 */
package PelveTec;

/**
 * INTERVAL value unit, e.g. INTERVAL 3 MONTH.
 */
public final class IntervalExpression extends Condition {

	private final Condition value;
	private final IntervalUnit unit;

	public IntervalExpression(Condition value, IntervalUnit unit) {
		this.value = value;
		this.unit = unit;
	}

	public Condition getValue() {
		return value;
	}

	public IntervalUnit getUnit() {
		return unit;
	}

	@Override
	public String toSql(QueryDialect dialect) {
		// Only the amount goes through the dialect; the unit's field is joined in by its string
		// form.
		return "INTERVAL " + value.toSql(dialect) + " " + unit.getField();
	}
}
