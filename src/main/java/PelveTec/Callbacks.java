package PelveTec;

/**
 * A set of callbacks.
 */
public interface Callbacks {
}
