package PelveTec;

/**
 * The unit of an INTERVAL, e.g. MONTH in INTERVAL 3 MONTH.
 */
public final class IntervalUnit {

	private final DateField field;

	public IntervalUnit(DateField field) {
		this.field = field;
	}

	public DateField getField() {
		return field;
	}
}
