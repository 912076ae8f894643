package PelveTec;

/**
 * A script item seen as an Item, as a ResultListener receives it: get gives the item's first value
 * of the name in any case, and set makes value its only one.
 */
public class ItemWrapper extends Item {
	private final ItemData item;

	public ItemWrapper(ItemData item) {
		this.item = item;
	}

	@Override
	public String get(String name) {
		return item.getValue(name, true);
	}

	@Override
	public void set(String name, String value) {
		item.setValue(name, value);
	}
}
