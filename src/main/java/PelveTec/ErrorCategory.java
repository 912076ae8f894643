package PelveTec;

/**
 * Where an error comes from: the SQL the caller wrote, or the data source that answered.
 */
public enum ErrorCategory {
	SQL,
	DATA_SOURCE
}
