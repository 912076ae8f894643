package PelveTec;

/**
 * An HTTP/3 frame: a variable-length integer type, a variable-length integer length, then the
 * payload. Subclasses fill the payload in beforeWrite and read their fields from it in afterRead.
 */
abstract class Packet {
	protected long number;
	protected byte[] data = new byte[0];

	protected void setDataRaw(byte[] data) {
		this.data = data;
	}

	protected void beforeWrite() {
	}

	protected void afterRead() {
	}

	public byte[] write() {
		beforeWrite();
		FrameBuffer buffer = new FrameBuffer();
		buffer.writeVarInt(number);
		buffer.writeVarInt(data.length);
		buffer.writeBytes(data);
		return buffer.toByteArray();
	}

	public void read(byte[] wire) {
		FrameBuffer buffer = new FrameBuffer(wire);
		long type = buffer.readVarInt();
		if (type != number) {
			throw new IllegalArgumentException("Frame type " + type + " is not " + number + ".");
		}
		data = buffer.readBytes((int) buffer.readVarInt());
		afterRead();
	}
}
