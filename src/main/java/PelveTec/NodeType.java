package PelveTec;

/**
 * The kind of object a QueryNode names.
 */
public interface NodeType {
}
