/*
 * Holds an identifier, an optional title and two condition lists, the main items and the fallback
 * items, all fixed at construction. clone builds a new pair from the same id and title and from
 * each list's own clone, passing null through for any list that is missing.
 */
package PelveTec;

public class ItemPair implements Copyable {

	private final ColumnList<Condition> fallbackItems;
	private final ColumnList<Condition> items;
	private final String id;
	private final String title;

	public ItemPair(final String id, ColumnList<Condition> items) {
		// The short form leaves the title and the fallback list null.
		this(id, null, items, null);
	}
	public ItemPair(final String id, final String title, ColumnList<Condition> items, ColumnList<Condition> fallbackItems) {
		this.id = id;
		this.title = title;
		this.items = items;
		this.fallbackItems = fallbackItems;
	}
	
	public ColumnList<Condition> getFallbackItems() {
		return fallbackItems;
	}

	public ColumnList<Condition> getItems() {
		return items;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getId() {
		return id;
	}

	@Override
	public Object clone()
	{
		return new ItemPair(id, title, (items == null ? null : (ColumnList<Condition>) items.clone()), (fallbackItems == null ? null : (ColumnList<Condition>) fallbackItems.clone()));
	}
}
