/*
 * Frame whose payload is a single variable-length integer push id: beforeWrite encodes pushId into
 * the raw data, and afterRead decodes data back into pushId.
 */
package PelveTec;

class CancelPushFrame extends Packet {

	/**
	 * Stays -1 until afterRead parses a payload.
	 */
	private long pushId = -1;

	public CancelPushFrame() {
		number = 3;
	}

	@Override
	protected void beforeWrite() {
		FrameBuffer buffer = new FrameBuffer();
		buffer.writeVarInt(pushId);
		setDataRaw(buffer.toByteArray());
	}

	@Override
	protected void afterRead() {
		pushId = new FrameBuffer(data).readVarInt();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("[Http3.CancelPush] Length(" + data.length + "), PushId(" + pushId + ")");
		return builder.toString();
	}
}
