package PelveTec;

/**
 * The script a parse tree was read from; location is null for a script given as text only.
 */
public class ScriptDocument {
	public final String location;

	public ScriptDocument(String location) {
		this.location = location;
	}
}
