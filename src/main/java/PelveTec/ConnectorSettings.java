package PelveTec;

import java.util.Properties;

/**
 * The session settings of a connection, loaded from its options; active once the session uses them.
 */
public class ConnectorSettings {
	public final Properties values = new Properties();

	public boolean active;
}
