package PelveTec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * An item of a script run: named attributes, each with one or more values in order. A name ending
 * in #n stands for the attribute's n-th value, so setValue("a#2", v) sets the second value of a.
 */
public class ItemData {
	private final LinkedHashMap<String, Vector<String>> attributes = new LinkedHashMap<String, Vector<String>>();
	private boolean collection = false;

	/** All values of the attribute, or null when the item has none of that name. */
	public Vector<String> getValues(String name, boolean ignoreCase) {
		if (!ignoreCase) {
			return attributes.get(name);
		}
		for (Map.Entry<String, Vector<String>> entry : attributes.entrySet()) {
			if (entry.getKey().equalsIgnoreCase(name)) {
				return entry.getValue();
			}
		}
		return null;
	}

	/** The first value of the attribute, or the n-th for a name ending in #n; null when absent. */
	public String getValue(String name, boolean ignoreCase) {
		int index = valueIndex(name);
		Vector<String> values = getValues(index == 0 ? name : name.substring(0, name.lastIndexOf('#')), ignoreCase);
		int at = Math.max(index, 1) - 1;
		return values == null || at >= values.size() ? null : values.elementAt(at);
	}

	/** The values of the attribute with exactly this name, or null. */
	public Vector<String> getAttribute(String name) {
		return getValues(name, false);
	}

	/**
	 * Makes value the attribute's only value, or its n-th for a name ending in #n (missing values
	 * before it are empty).
	 */
	public void setValue(String name, String value) {
		int index = valueIndex(name);
		if (index == 0) {
			Vector<String> values = new Vector<String>();
			values.add(value);
			attributes.put(name, values);
			return;
		}
		String base = name.substring(0, name.lastIndexOf('#'));
		Vector<String> values = attributes.get(base);
		if (values == null) {
			values = new Vector<String>();
			attributes.put(base, values);
		}
		while (values.size() < index) {
			values.add("");
		}
		values.set(index - 1, value);
	}

	/** The names matching a glob pattern such as in:*, in the order they were first set. */
	public Vector<String> getAttributeNames(String pattern) {
		Vector<String> names = new Vector<String>();
		for (String name : attributes.keySet()) {
			if (GlobMatcher.matches(name, pattern)) {
				names.add(name);
			}
		}
		return names;
	}

	/** A copy of the item; with shareValues false, later changes to either leave the other as it is. */
	public static ItemData snapshot(ItemData item, boolean shareValues) {
		ItemData copy = new ItemData();
		copy.copyFrom(item, shareValues);
		return copy;
	}

	/** Sets each attribute of item on this one, replacing those of the same name. */
	public void copyFrom(ItemData item, boolean shareValues) {
		for (Map.Entry<String, Vector<String>> entry : item.attributes.entrySet()) {
			attributes.put(entry.getKey(), shareValues ? entry.getValue() : new Vector<String>(entry.getValue()));
		}
	}

	/** Removes the attributes whose names match a glob pattern; "*" empties the item. */
	public void remove(String pattern) {
		for (String name : getAttributeNames(pattern)) {
			attributes.remove(name);
		}
	}

	/** True for an item that stands for a collection of values rather than one row. */
	public boolean isCollection() {
		return collection;
	}

	public void setCollection(boolean collection) {
		this.collection = collection;
	}

	/** n for a name ending in #n, 0 for any other name. */
	private static int valueIndex(String name) {
		int hash = name.lastIndexOf('#');
		if (hash < 0 || hash == name.length() - 1 || name.length() - hash > 8) {
			return 0;
		}
		for (int i = hash + 1; i < name.length(); i++) {
			if (!Character.isDigit(name.charAt(i))) {
				return 0;
			}
		}
		return Integer.parseInt(name.substring(hash + 1));
	}
}
