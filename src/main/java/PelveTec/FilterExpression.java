package PelveTec;

/**
 * A filter attached to a QueryNode.
 */
public interface FilterExpression {
}
