package PelveTec;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * A row of named values; names match in any case.
 */
public class Item {
	private final Map<String, String> values = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

	public String get(String name) {
		return values.get(name);
	}

	public void set(String name, String value) {
		values.put(name, value);
	}

	/**
	 * The names of the values whose names match the pattern (* any run, ? one character) in any
	 * case, in name order.
	 */
	public String[] getValues(String pattern) {
		List<String> names = new ArrayList<String>();
		for (String name : values.keySet()) {
			if (GlobMatcher.matches(name.toLowerCase(Locale.ROOT), pattern.toLowerCase(Locale.ROOT))) {
				names.add(name);
			}
		}
		return names.toArray(new String[0]);
	}

	/**
	 * Removes the values whose names getValues gives for the pattern.
	 */
	public void remove(String pattern) {
		for (String name : getValues(pattern)) {
			values.remove(name);
		}
	}
}
