/*
 * Lists the six date and time fields, from year down to second.
 */
package PelveTec;

public enum DateField {
	YEAR,
	MONTH,
	DAY,
	HOUR,
	MINUTE,
	SECOND
}
