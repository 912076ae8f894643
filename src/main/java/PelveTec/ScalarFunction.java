package PelveTec;

/**
 * A function that gives one value from its parameters.
 */
public interface ScalarFunction {
	String evaluate(String[] parms) throws SqlException;
}
