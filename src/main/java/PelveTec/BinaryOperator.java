/*
 * The arithmetic operators of expressions, each with its SQL text.
 */
package PelveTec;

public enum BinaryOperator {
	MULTIPLY("*");

	public final String text;

	BinaryOperator(String text) {
		this.text = text;
	}
}
