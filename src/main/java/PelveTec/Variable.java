package PelveTec;

/**
 * A named slot of a script run holding one item.
 */
public class Variable {
	private ItemData item = null;

	public void set(ItemData item) {
		this.item = item;
	}

	public ItemData get() {
		return item;
	}
}
