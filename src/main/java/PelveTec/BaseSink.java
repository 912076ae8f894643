package PelveTec;

/**
 * A target that values are put to.
 */
public interface BaseSink {
}
