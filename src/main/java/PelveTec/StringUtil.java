package PelveTec;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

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

	public static boolean isEmpty(String value) {
		return isNullOrEmpty(value);
	}

	public static boolean equalsIgnoreCase(String a, String b) {
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}

	/**
	 * Lower case, the form table and parameter names are compared in.
	 */
	public static String normalize(String name) {
		return name == null ? null : name.toLowerCase(Locale.ROOT);
	}

	/**
	 * "true" in any case is true; null or empty gives the fallback.
	 */
	public static boolean toBoolean(String value, boolean fallback) {
		return isNullOrEmpty(value) ? fallback : value.trim().equalsIgnoreCase("true");
	}

	public static String valueOf(int value) {
		return String.valueOf(value);
	}

	public static String join(String separator, String[] values) {
		return String.join(separator, values);
	}

	/**
	 * A null replacement counts as empty.
	 */
	public static String replace(String value, String target, String replacement) {
		return value == null ? null : value.replace(target, replacement == null ? "" : replacement);
	}

	/**
	 * The parts between separators, each trimmed when trim is set; empty parts are left out when
	 * skipEmpty is set.
	 */
	public static String[] split(String value, boolean trim, String separator, boolean skipEmpty) {
		List<String> parts = new ArrayList<String>();
		for (String part : value.split(Pattern.quote(separator), -1)) {
			part = trim ? part.trim() : part;
			if (!skipEmpty || !part.isEmpty()) {
				parts.add(part);
			}
		}
		return parts.toArray(new String[0]);
	}

	/**
	 * The date as the REST API takes it, for example 2000-01-01T12:00:00.0000000Z; null stays null.
	 */
	public static String formatDate(DateTimeValue date) {
		return date == null ? null : date.format("yyyy-MM-dd'T'HH:mm:ss.fffffffZ");
	}

	public static String join(String separator, Iterable<String> values) {
		return String.join(separator, values);
	}

	/**
	 * The first value that is not null.
	 */
	public static String coalesce(String first, String second) {
		return first != null ? first : second;
	}

	public static boolean isEqual(String a, String b) {
		return Objects.equals(a, b);
	}

	/**
	 * The index of the first entry equal to value ignoring case, as SQL names compare; -1 when none.
	 */
	public static int indexOf(String[] values, String value) {
		for (int i = 0; i < values.length; i++) {
			if (values[i].equalsIgnoreCase(value)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * The pattern with each {i} replaced by values[i]; a null value counts as empty.
	 */
	public static String format(String pattern, String[] values) {
		for (int i = 0; i < values.length; i++) {
			pattern = replace(pattern, "{" + i + "}", values[i]);
		}
		return pattern;
	}

	/**
	 * The text with {0} replaced by the value.
	 */
	public static String replacePlaceholder(String text, String value) {
		return format(text, new String[] { value });
	}

	/**
	 * False for a null value.
	 */
	public static boolean contains(String value, String part, boolean ignoreCase) {
		return value != null && (ignoreCase ? containsIgnoreCase(value, part) : value.contains(part));
	}

	public static String[] split(String value, String separator) {
		return split(value, false, separator, false);
	}

	public static String toBase64(byte[] bytes) {
		return Base64.getEncoder().encodeToString(bytes);
	}

	/**
	 * The last part of a path, after its last / or backslash.
	 */
	public static String getFileName(String path) {
		return path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
	}

	/**
	 * The file name's extension with its dot, such as .pdf; empty when it has none.
	 */
	public static String getExtension(String path) {
		String name = getFileName(path);
		return name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.'));
	}

	/**
	 * A sorted copy, in any case as names compare.
	 */
	public static String[] sort(String[] values) {
		String[] sorted = values.clone();
		Arrays.sort(sorted, String.CASE_INSENSITIVE_ORDER);
		return sorted;
	}

	public static byte[] readAll(InputStream in) throws IOException {
		return in.readAllBytes();
	}
}
