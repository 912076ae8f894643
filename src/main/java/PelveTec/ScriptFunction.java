package PelveTec;

/**
 * A function over a list of argument values, such as an aggregate.
 */
public interface ScriptFunction {
	String evaluate(String[] args, String[] columnList) throws SqlException;
}
