package PelveTec;

public enum LiteralType {
	STRING,
	NUMBER,
	NULL,
	/** A parameter marker, ? or @name, whose value is bound later. */
	PARAMETER
}
