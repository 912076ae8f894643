package PelveTec;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class StringUtil {
	public static boolean isNullOrEmpty(String value) {
		return value == null || value.length() == 0;
	}

	public static boolean containsIgnoreCase(String value, String part) {
		return value.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
	}

	public static byte[] toBytes(String value) {
		return value.getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * The absolute, normalized form of a path, without a trailing separator.
	 */
	public static String normalizePath(String path) {
		String normalized = new File(path).getAbsoluteFile().toPath().normalize().toString();
		while (normalized.length() > 1 && normalized.endsWith(File.separator)) {
			normalized = normalized.substring(0, normalized.length() - 1);
		}
		return normalized;
	}

	/**
	 * Paths differ in case only on a file system that ignores case.
	 */
	public static String toCacheKey(String path) {
		return File.separatorChar == '\\' ? path.toLowerCase(Locale.ROOT) : path;
	}
}
