/*
 * Declares the write side of keyed attributes on top of Attributed: storing string, boolean-array
 * and byte values under a key, each with a type or encryption flag, and removing a key.
 */
package PelveTec;

/**
 * An attribute writer for a string object.
 */
public interface AttributeWriter extends Attributed
{
	public void putStringAttribute(String key, int valueType, String value);
    public void putBooleanArrayAttribute(String key, int valueType, boolean[] value);
    public void putBytesAttribute(String key, byte[] value, boolean isEncrypted);
    public void putRawStringAttribute(String key, int valueType, String str);
    public void putEncodedStringAttribute(String key, int valueType, String str);
    public void removeAttribute(String key);
}
