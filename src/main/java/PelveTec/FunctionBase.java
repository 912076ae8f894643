package PelveTec;

/**
 * The base of the built-in functions.
 */
public abstract class FunctionBase {
}
