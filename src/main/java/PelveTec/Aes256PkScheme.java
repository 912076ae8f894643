package PelveTec;

import java.security.spec.AlgorithmParameterSpec;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES-256 whose key is KEY_PREFIX followed by the password's key bytes. AES256PK uses CBC; the
 * newer AES256PKNEW uses GCM, which also authenticates the text, with KEY_PREFIX as associated data.
 */
public class Aes256PkScheme extends Aes256Scheme {
	private final boolean gcm;

	private Aes256PkScheme(String name, String passwd, String transformation, int ivLength, boolean gcm)
			throws Exception {
		super(name, prefixedKey(passwd), transformation, ivLength);
		this.gcm = gcm;
	}

	public static CryptoScheme create(String passwd) throws Exception {
		return new Aes256PkScheme("AES256PK", passwd, "AES/CBC/PKCS5Padding", 16, false);
	}

	public static CryptoScheme createNew(String passwd) throws Exception {
		return new Aes256PkScheme("AES256PKNEW", passwd, "AES/GCM/NoPadding", 12, true);
	}

	private static byte[] prefixedKey(String passwd) throws Exception {
		byte[] key = new byte[32];
		System.arraycopy(KEY_PREFIX, 0, key, 0, KEY_PREFIX.length);
		byte[] derived = deriveKey(passwd, key.length - KEY_PREFIX.length);
		System.arraycopy(derived, 0, key, KEY_PREFIX.length, derived.length);
		return key;
	}

	@Override
	protected Cipher init(int mode, byte[] iv) throws Exception {
		Cipher cipher = super.init(mode, iv);
		if (gcm) {
			cipher.updateAAD(KEY_PREFIX);
		}
		return cipher;
	}

	@Override
	protected AlgorithmParameterSpec parameters(byte[] iv) {
		return gcm ? new GCMParameterSpec(128, iv) : super.parameters(iv);
	}
}
