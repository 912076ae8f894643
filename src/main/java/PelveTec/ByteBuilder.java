package PelveTec;

import java.io.ByteArrayOutputStream;

/**
 * A byte array that grows as bytes are appended.
 */
class ByteBuilder extends ByteArrayOutputStream {
	public void writeByte(int value) {
		write(value);
	}
}
