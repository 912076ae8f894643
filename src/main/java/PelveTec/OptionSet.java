package PelveTec;

/**
 * A set of options.
 */
public interface OptionSet {
}
