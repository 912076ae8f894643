package PelveTec;

/**
 * Receives the data and the status of a channel.
 */
interface ChannelListener {
	void onData(byte[] data, Object context, Object tag);

	void onStatus(int status, String desc);
}
