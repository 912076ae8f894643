package PelveTec;

/**
 * The JSON types JsonBuilder writes a value as.
 */
public class JsonType {
	public static final int STRING = 0;
	public static final int NUMBER = 1;
	public static final int BOOLEAN = 2;
	/**
	 * The value is JSON text, inserted as the value it reads as.
	 */
	public static final int JSON = 3;
}
