/*
 * Encodes and decodes a frame whose payload is an optional pad-length byte, a 4-byte sequence
 * number, a header-block body and trailing zero pad bytes. decode parses that body into the
 * entries vector through HeaderBlockParser, using the owning HeaderContext.
 */
package PelveTec;

import java.util.Vector;

class PaddedBlock extends Frame {
    private int padLength;
    private int sequence;
    private byte[] payload;
    private Vector entries;
    private HeaderContext owner;

    public Vector getEntries() {
        return this.entries;
    }

    /**
     * Tests only bit 0x4 of the frame flags.
     */
    public boolean isFlagged() {
        return (this.getFlags() & 0x4) == 0x4;
    }

    public PaddedBlock(final HeaderContext owner) {
        this.padLength = 0;
        this.sequence = 0;
        this.payload = null;
        this.entries = new Vector();
        this.owner = owner;
    }

    @Override
    public byte[] encode() {
        final FrameBuffer buffer = new FrameBuffer();
        // Padding is written only when padLength is above zero, which in this class happens only
        // after decode has read a pad byte.
        if (this.padLength > 0) {
            buffer.writeByte(this.padLength);
            // flag 0x8 marks a padded block
            this.setFlags(this.getFlags() | 0x8);
        }
        buffer.writeInt(this.sequence);
        buffer.writeBytes(this.payload);
        if (this.padLength > 0) {
            buffer.writeBytes(new byte[this.padLength]);
        }
        this.setType(5);
        this.setPayload(buffer.toByteArray());
        return super.encode();
    }

    @Override
    public void decode(final byte[] array) {
        super.decode(array);
        final FrameBuffer buffer = new FrameBuffer(this.getPayload());
        int length = this.getLength();
        // E.g. length 20 with pad length 5 leaves 14 bytes, 4 for the sequence and 10 for the
        // body; the pad bytes themselves are never read.
        if ((this.getFlags() & 0x8) == 0x8) {
            this.padLength = (buffer.readByte() & 0xFF);
            length = length - 1 - this.padLength;
        }
        // Fewer than 4 bytes left means the sequence number cannot fit, so the frame is rejected.
        if (length < 4) {
            throw new IllegalArgumentException("Padding length exceeds frame length.");
        }
        this.sequence = buffer.readInt();
        this.payload = buffer.readBytes(length - 4);
        this.entries = HeaderBlockParser.parse(this.payload, 0, this.payload.length, this.owner);
    }
}
