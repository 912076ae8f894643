package PelveTec;

/**
 * A value that gives an independent copy of itself.
 */
public interface Copyable {
	Object clone();
}
