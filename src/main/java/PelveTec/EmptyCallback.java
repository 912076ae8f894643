/*
 * Ignores every status message and data chunk, leaving the done flags untouched.
 */
package PelveTec;

/**
 * No-op implementation of {@link DataCallback}.
 */
class EmptyCallback implements DataCallback {
	@Override
	public void onStatus(String status) {
	}
	
	@Override
	public void onData(byte[] data, String dataPath, String fileName,
			String mimeType, boolean[] done) {
	}
}
