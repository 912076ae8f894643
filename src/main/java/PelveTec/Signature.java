package PelveTec;

/**
 * A function signature.
 */
public interface Signature {
}
