package PelveTec;

import java.util.ArrayList;

/**
 * An ordered list of statement parts; clone gives a new list holding the same elements.
 */
public class ColumnList<T> extends ArrayList<T> implements Copyable {
	@Override
	public Object clone() {
		return super.clone();
	}
}
