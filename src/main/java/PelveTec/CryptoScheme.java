/*
 * Declares the encrypt/decrypt contract shared by named schemes and builds a concrete scheme from
 * its name and password, with a helper fitting password bytes to a key size.
 */
package PelveTec;

public abstract class CryptoScheme {

	public static final byte[] KEY_PREFIX = { 95, 114, 115, 115, 98, 117,
			115, 95 };

	public abstract String encrypt(String plain) throws Exception;

	public abstract String decrypt(String encrypted) throws Exception;

	public abstract void clearKeys();

	public abstract String getName();

	// Copies the password bytes into a zero-padded (or truncated) buffer of the given size
	public static byte[] deriveKey(String passwd, int byteSize)
			throws Exception {
		byte[] source = StringUtil.toBytes(passwd);
		byte[] derived = new byte[byteSize];
		// Example: 5 password bytes with byteSize 32 leave 27 trailing zeros, while 40 bytes keep
		// only the first 32.
		int copyLen = source.length;
		if (copyLen > byteSize) {
			copyLen = byteSize;
		}
		System.arraycopy(source, 0, derived, 0, copyLen);
		return derived;
	}

	public static CryptoScheme createScheme(String name, String passwd)
			throws Exception {
		// Names must match exactly and case-sensitively; an unknown name returns null.
		if (name.equals("AES256")) {
			return Aes256Scheme.create(passwd);
		} else if (name.equals("AES256PK")) {
			return Aes256PkScheme.create(passwd);
		} else if (name.equals("AES256PKNEW")) {
			return Aes256PkScheme.createNew(passwd);
		} else if (name.equals("PASSWORD")) {
			return PasswordScheme.create(passwd);
		}
		return null;
	}
}
