package PelveTec;

/**
 * Receives the status and the data of a transfer.
 */
public interface DataCallback {
	void onStatus(String status);

	void onData(byte[] data, String dataPath, String fileName, String mimeType, boolean[] done);
}
