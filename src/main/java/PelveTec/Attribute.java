package PelveTec;

/**
 * A named value written on a script element.
 */
public interface Attribute {
	String getName();

	String getValue();
}
