package PelveTec;

public class Errors {
	/**
	 * A SqlException passes through as it is; any other error becomes one that keeps it as cause.
	 */
	public static SqlException wrap(Throwable error) {
		if (error instanceof SqlException) {
			return (SqlException) error;
		}
		String message = error.getMessage() != null ? error.getMessage() : error.toString();
		return new SqlException(error.getClass().getSimpleName(), message, error);
	}
}
