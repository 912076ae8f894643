package PelveTec;

/**
 * A condition that is true or false for a row: a comparison, or conditions joined by AND, OR or
 * NOT. A WHERE clause holds one.
 */
public abstract class FilterCondition extends Condition {
}
