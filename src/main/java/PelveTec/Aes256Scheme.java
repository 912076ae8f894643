/*
 * Encrypts text with AES through a JCE Cipher. encrypt draws a fresh random IV, puts it before the
 * cipher text and Base64-encodes the two together; decrypt splits the IV off again using the same
 * ivLength. Both go through init, which a subclass can override to change the parameters or add
 * associated data. Both fail once clearKeys has zeroed and dropped the key.
 */
package PelveTec;

import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a 256-bit key from deriveKey in CBC mode; each text gets a random IV, written before
 * the cipher text, and the whole is Base64.
 */
public class Aes256Scheme extends CryptoScheme {
	private static final SecureRandom RANDOM = new SecureRandom();

	private final String name;

	private final String transformation;

	private final int ivLength;

	protected byte[] key;

	protected Aes256Scheme(String name, byte[] key, String transformation, int ivLength) {
		this.name = name;
		this.key = key;
		this.transformation = transformation;
		this.ivLength = ivLength;
	}

	public static CryptoScheme create(String passwd) throws Exception {
		return new Aes256Scheme("AES256", deriveKey(passwd, 32), "AES/CBC/PKCS5Padding", 16);
	}

	@Override
	public String encrypt(String plain) throws Exception {
		byte[] iv = new byte[ivLength];
		RANDOM.nextBytes(iv);
		byte[] body = init(Cipher.ENCRYPT_MODE, iv).doFinal(StringUtil.toBytes(plain));
		// Copying the IV into an array sized for both parts places the body after it; a 16-byte IV
		// and a 32-byte body give 48 bytes, with the body at offset 16.
		byte[] out = Arrays.copyOf(iv, iv.length + body.length);
		System.arraycopy(body, 0, out, iv.length, body.length);
		return Base64.getEncoder().encodeToString(out);
	}

	@Override
	public String decrypt(String encrypted) throws Exception {
		byte[] in = Base64.getDecoder().decode(encrypted);
		byte[] iv = Arrays.copyOf(in, ivLength);
		// Only the bytes after the IV are decrypted.
		byte[] plain = init(Cipher.DECRYPT_MODE, iv).doFinal(in, ivLength, in.length - ivLength);
		return new String(plain, "UTF-8");
	}

	protected Cipher init(int mode, byte[] iv) throws Exception {
		if (key == null) {
			throw new IllegalStateException("The keys of scheme " + name + " were cleared.");
		}
		Cipher cipher = Cipher.getInstance(transformation);
		cipher.init(mode, new SecretKeySpec(key, "AES"), parameters(iv));
		return cipher;
	}

	/**
	 * CBC takes the IV as an IvParameterSpec; a subclass may return another spec, such as one for
	 * GCM.
	 */
	protected AlgorithmParameterSpec parameters(byte[] iv) {
		return new IvParameterSpec(iv);
	}

	@Override
	public void clearKeys() {
		if (key != null) {
			// The key bytes are zeroed before the reference is dropped, so the array no longer
			// holds the key.
			Arrays.fill(key, (byte) 0);
			key = null;
		}
	}

	@Override
	public String getName() {
		return name;
	}
}
