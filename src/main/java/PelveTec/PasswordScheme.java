package PelveTec;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in CTR mode whose key is the HMAC-SHA256 of KEY_PREFIX under the password's key bytes, so
 * the password itself is never the key.
 */
public class PasswordScheme extends Aes256Scheme {
	private PasswordScheme(byte[] key) {
		super("PASSWORD", key, "AES/CTR/NoPadding", 16);
	}

	public static CryptoScheme create(String passwd) throws Exception {
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(deriveKey(passwd, 32), "HmacSHA256"));
		return new PasswordScheme(mac.doFinal(KEY_PREFIX));
	}
}
