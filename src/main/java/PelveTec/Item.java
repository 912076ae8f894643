package PelveTec;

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
}
