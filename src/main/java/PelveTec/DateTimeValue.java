package PelveTec;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A point in time read from SQL or metadata text such as "2024-01-02", "2000-1-1 12:00:00Z" or
 * "2024-01-02T10:30:00.5+02:00". One adjust step is one tick (100 ns), the finest unit that the
 * seven fraction digits of a format show.
 */
public class DateTimeValue {
	private static final Pattern TEXT = Pattern.compile(
			"\\s*(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[T ](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2})(?:\\.(\\d{1,9}))?)?)?\\s*(Z|[+-]\\d{2}:?\\d{2})?\\s*");

	private Instant instant;

	private DateTimeValue(Instant instant) {
		this.instant = instant;
	}

	/**
	 * Null when the text is empty or not a date.
	 */
	public static DateTimeValue parse(String text) throws SqlException {
		return parse(text, false, false);
	}

	/**
	 * A text without a zone is read in the local zone when local is set, else as UTC. When required
	 * is set, a text that is not a date throws instead of giving null.
	 */
	public static DateTimeValue parse(String text, boolean local, boolean required) throws SqlException {
		Matcher m = TEXT.matcher(text == null ? "" : text);
		if (!m.matches()) {
			if (required) {
				throw ErrorFactory.create(393221, ErrorCategory.SQL, "The value {0} is not a valid date.", text);
			}
			return null;
		}
		String fraction = m.group(7) == null ? "0" : (m.group(7) + "00000000").substring(0, 9);
		LocalDateTime time = LocalDateTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
				number(m.group(4)), number(m.group(5)), number(m.group(6)), Integer.parseInt(fraction));
		ZoneId zone = m.group(8) != null ? ZoneOffset.of(m.group(8)) : local ? ZoneId.systemDefault() : ZoneOffset.UTC;
		return new DateTimeValue(time.atZone(zone).toInstant());
	}

	private static int number(String digits) {
		return digits == null ? 0 : Integer.parseInt(digits);
	}

	public void adjust(int ticks) {
		instant = instant.plusNanos(100L * ticks);
	}

	/**
	 * Formats in UTC with a .NET-style pattern: f is one fraction digit and Z stands for itself, as
	 * in "yyyy-MM-dd'T'HH:mm:ss.fffffffZ".
	 */
	public String format(String pattern) {
		String javaPattern = pattern.replace("f", "S").replace("Z", "'Z'");
		return DateTimeFormatter.ofPattern(javaPattern).format(instant.atOffset(ZoneOffset.UTC));
	}
}
