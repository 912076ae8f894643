package PelveTec;

/**
 * An HTTP/2 frame: a 9-byte header (24-bit payload length, type, flags, stream id), then the
 * payload.
 */
abstract class Frame {
	private int type;
	private int flags;
	private int streamId;
	private byte[] payload = new byte[0];

	public int getFlags() {
		return flags;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public void setType(int type) {
		this.type = type;
	}

	public byte[] getPayload() {
		return payload;
	}

	public void setPayload(byte[] payload) {
		this.payload = payload;
	}

	public int getLength() {
		return payload.length;
	}

	public byte[] encode() {
		FrameBuffer buffer = new FrameBuffer();
		buffer.writeByte(payload.length >> 16);
		buffer.writeByte(payload.length >> 8);
		buffer.writeByte(payload.length);
		buffer.writeByte(type);
		buffer.writeByte(flags);
		buffer.writeInt(streamId);
		buffer.writeBytes(payload);
		return buffer.toByteArray();
	}

	public void decode(byte[] array) {
		FrameBuffer buffer = new FrameBuffer(array);
		int length = (buffer.readByte() & 0xFF) << 16 | (buffer.readByte() & 0xFF) << 8 | buffer.readByte() & 0xFF;
		type = buffer.readByte() & 0xFF;
		flags = buffer.readByte() & 0xFF;
		// the top bit of the stream id is reserved
		streamId = buffer.readInt() & 0x7FFFFFFF;
		payload = buffer.readBytes(length);
	}
}
