package PelveTec;

/**
 * A holder of attributes.
 */
public interface Attributed {
}
