package PelveTec;

/**
 * Extra attributes a QueryNode carries.
 */
public interface NodeAttributes {
}
