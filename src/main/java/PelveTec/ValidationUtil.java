package PelveTec;

class ValidationUtil {
	/** Fails when a required value is missing: null or an empty string. */
	static void validate(Object value) throws ParseException {
		if (value == null || "".equals(value)) {
			throw new ParseException("script", "A required value is missing.", null);
		}
	}
}
