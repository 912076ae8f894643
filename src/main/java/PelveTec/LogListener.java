package PelveTec;

/**
 * Receives each event that DebugLog logs, with its arguments.
 */
public interface LogListener {
	void log(String event, Object[] args);
}
