package PelveTec;

import java.math.BigDecimal;

public class NumberUtil {
	/**
	 * Text that is null or not a number gives the default.
	 */
	public static BigDecimal parseDecimal(String text, BigDecimal defaultValue) {
		if (text == null) {
			return defaultValue;
		}
		try {
			return new BigDecimal(text.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * Plain digits, never an exponent.
	 */
	public static String format(BigDecimal value) {
		return value.toPlainString();
	}
}
