package PelveTec;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.Arrays;

/**
 * A TCP stream. After connect a thread of its own hands each chunk read to onData, then
 * onData(empty, true) at the end of the stream, and onClose once the socket is closed.
 */
abstract class StreamChannel {
	static final int STATUS_CONNECTED = 1;
	static final int ERROR_IO = 1;
	private static final int READ_SIZE = 8192;

	private final Object tag;
	private final Object context;
	private Socket socket;
	private Thread reader;

	protected StreamChannel(Object tag, Object context) {
		this.tag = tag;
		this.context = context;
	}

	public Object getContext() {
		return context;
	}

	public Object getTag() {
		return tag;
	}

	public void connect(String host, int port) throws ChannelException {
		try {
			socket = new Socket(host, port);
		} catch (IOException e) {
			throw new ChannelException("Cannot connect to " + host + ":" + port + ".", e);
		}
		onStatus(STATUS_CONNECTED, "Connected to " + host + ":" + port + ".");
		reader = new Thread(this::read, "StreamChannel reader");
		reader.setDaemon(true);
		reader.start();
	}

	public void write(byte[] data) {
		try {
			socket.getOutputStream().write(data);
		} catch (IOException e) {
			onError(ERROR_IO, e.getMessage());
		}
	}

	/**
	 * An abort resets the connection instead of ending it in order; wait returns only once the
	 * reader thread has ended (it is not waited for from that thread itself).
	 */
	public void close(boolean abort, boolean wait) throws ChannelException {
		try {
			if (abort) {
				socket.setSoLinger(true, 0);
			}
			socket.close();
			if (wait && Thread.currentThread() != reader) {
				reader.join();
			}
		} catch (IOException e) {
			throw new ChannelException("Cannot close the channel.", e);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new ChannelException("Interrupted while closing the channel.", e);
		}
	}

	private void read() {
		Socket s = socket;
		byte[] buffer = new byte[READ_SIZE];
		try (s) {
			InputStream in = s.getInputStream();
			for (int n; (n = in.read(buffer)) != -1;) {
				onData(Arrays.copyOf(buffer, n), false);
			}
			onData(new byte[0], true);
		} catch (IOException e) {
			// a read ended by close() is no error
			if (!s.isClosed()) {
				onError(ERROR_IO, e.getMessage());
			}
		}
		onClose();
	}

	public abstract void onData(byte[] data, boolean finished);

	public abstract void onStatus(int status, String desc);

	public abstract void onError(int code, String reason);

	public abstract void onWarning(int code, String msg);

	public abstract void onText(String text);

	public abstract void onResponse(byte[] res, String message, String proto, String detail, boolean[] flags);

	public abstract void onClose();
}
