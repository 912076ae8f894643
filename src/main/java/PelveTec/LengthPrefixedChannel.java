/*
 * Frames each outgoing message with a two-byte big-endian length. On receipt it strips that
 * header, forwards body bytes to the listener and closes the channel once the announced length has
 * arrived. The header may be split across onData calls, so headerBytesRead and remaining carry
 * state between them. sendMessage resets both, so the state tracks only the reply to the latest
 * message.
 */
package PelveTec;

/**
 * Internal streaming channel that prefixes messages with a length header.
 */
class LengthPrefixedChannel extends StreamChannel {
    private ChannelListener delegate;
    private int remaining;
    private int headerBytesRead;

    public LengthPrefixedChannel(Object owner, ChannelListener listener) {
        super(null, owner);

        delegate = listener;
        remaining = 0;
        headerBytesRead = 0;
    }

    public void sendMessage(byte[] msg) {
        remaining = 0;
        headerBytesRead = 0;

        ByteBuilder buf = new ByteBuilder();
        // Example: a 300-byte message gets header bytes 1 and 44; only the low 16 bits of the
        // length are sent.
        buf.writeByte((byte) (msg.length >> 8 & 255));
        buf.writeByte((byte) (msg.length & 255));
        buf.writeBytes(msg);

        write(buf.toByteArray());
    }

    @Override
    public void onError(int code, String reason) {}

    @Override
    public void onText(String text) {}

    @Override
    public void onResponse(byte[] res, String message, String proto, String detail, boolean[] flags) {}

    @Override
    public void onData(byte[] b, boolean finished) {
        int idx = 0;

        // the first two bytes carry the big-endian message length
        for(;headerBytesRead < 2 && idx < b.length; idx++) {
            headerBytesRead++;

            // Example: header bytes 1 then 44 give (1 << 8) | 44 = 300, whether they arrive in one
            // call or two.
            remaining |= (b[idx] & 255) << 8 * (2 - headerBytesRead);
        }

        // A chunk that holds only header bytes forwards nothing.
        if(headerBytesRead == 2 && idx < b.length) {
            if(idx > 0) {
                byte[] body = new byte[b.length - idx];
                ArrayUtil.copy(b, idx, body, 0, body.length);

                b = body;
            }

            delegate.onData(b, getContext(), getTag());

            remaining -= b.length;

            // Closes once the announced length has been delivered; a ChannelException from closing
            // is ignored.
            if(remaining <= 0) {
                try {
                    close(false, false);
                } catch(ChannelException t) {}
            }
        }
    }

    @Override
    public void onWarning(int code, String msg) {}

    @Override
    public void onStatus(int status, String desc) {
        delegate.onStatus(status, desc);
    }

    @Override
    public void onClose() {}
}
