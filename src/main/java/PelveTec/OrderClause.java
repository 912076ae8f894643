package PelveTec;

/**
 * An ordering attached to a QueryNode.
 */
public interface OrderClause {
}
