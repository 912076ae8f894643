/*
 * Carries one variable-length integer push ID: beforeWrite encodes it as the frame payload, and
 * afterRead decodes it from received data.
 */
package PelveTec;

/**
 * The HTTP/3 MAX_PUSH_ID frame (type=0xd), carrying the maximum push ID.
 */
class MaxPushIdFrame extends Packet {
    private long pushId;

    public MaxPushIdFrame() {
        super();

        number = 0xd;
        // Stays -1 until set or read.
        pushId = -1;
    }

    public void setPushId(long id) {
        pushId = id;
    }

    @Override
    protected void beforeWrite() {
        FrameBuffer buffer = new FrameBuffer();
        // The frame type is fixed at 0xd by the constructor; only the payload is built here.
        buffer.writeVarInt(pushId);
        setDataRaw(buffer.toByteArray());
    }

    @Override
    protected void afterRead() {
        FrameBuffer buffer = new FrameBuffer(data);
        pushId = buffer.readVarInt();
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[Http3.MaxPushId]");

        buf.append(" Length(" + data.length + ")");
        buf.append(", PushId(" + pushId + ")");

        return buf.toString();
    }
}
