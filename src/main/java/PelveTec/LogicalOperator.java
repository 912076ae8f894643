/*
 * The logical operators a condition can apply.
 */
package PelveTec;

public enum LogicalOperator {
	And,
	Or,
	Not
}
