/*
 * Adds big-endian int writing and QUIC variable-length integers to the byte builder, and reads the
 * same fields in sequence from a wrapped array. Reads go through input, so only a buffer built
 * from an array can read.
 */
package PelveTec;

import java.nio.ByteBuffer;

/**
 * Builds or reads frame fields: big-endian integers and QUIC variable-length integers, whose first
 * byte's two top bits give their size (1, 2, 4 or 8 bytes).
 */
class FrameBuffer extends ByteBuilder {
	private static final long MAX_VAR_INT = (1L << 62) - 1;

	private final ByteBuffer input;

	public FrameBuffer() {
		input = null;
	}

	public FrameBuffer(byte[] data) {
		input = ByteBuffer.wrap(data);
	}

	public void writeInt(int value) {
		writeBytes(ByteBuffer.allocate(4).putInt(value).array());
	}

	public void writeVarInt(long value) {
		if (value < 0 || value > MAX_VAR_INT) {
			throw new IllegalArgumentException("Value " + value + " does not fit a variable-length integer.");
		}
		// This picks the smallest size that holds the value. For example, 300 is at least 64 and
		// below 16384, which gives sizeBits 1 and two bytes.
		int sizeBits = value < 1L << 6 ? 0 : value < 1L << 14 ? 1 : value < 1L << 30 ? 2 : 3;
		int size = 1 << sizeBits;
		// The size code fills the top two bits, so 300 becomes 0x412C and is written as 41 then
		// 2C.
		long encoded = value | (long) sizeBits << (8 * size - 2);
		for (int i = size - 1; i >= 0; i--) {
			writeByte((int) (encoded >>> (8 * i)));
		}
	}

	public byte readByte() {
		return input.get();
	}

	public int readInt() {
		return input.getInt();
	}

	public byte[] readBytes(int count) {
		byte[] bytes = new byte[count];
		input.get(bytes);
		return bytes;
	}

	public long readVarInt() {
		int first = readByte() & 0xFF;
		long value = first & 0x3F;
		// The first byte's top two bits give the count of bytes that follow. For 0x41 one byte
		// follows, and 0x01 << 8 | 0x2C gives back 300.
		for (int i = (1 << (first >> 6)) - 1; i > 0; i--) {
			value = value << 8 | readByte() & 0xFF;
		}
		return value;
	}
}
