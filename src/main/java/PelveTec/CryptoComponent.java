package PelveTec;

/**
 * A component that encrypts or decrypts.
 */
public interface CryptoComponent {
}
