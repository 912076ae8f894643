/*
 * Exercises frame coding for HTTP/2 PUSH_PROMISE blocks and HTTP/3 control frames, plus a socket
 * channel that reads length-prefixed replies. The PUSH_PROMISE tests build frames by hand with an
 * HPACK encoder from the hpack library. They check that PaddedBlock decodes these frames through a
 * shared HeaderContext and re-encodes the same bytes. The HTTP/3 tests write and read frames
 * through byte arrays and compare their toString. The last test runs a loopback server that
 * answers in delayed pieces, to check that the channel joins them.
 */
package PelveTec;

import static org.junit.jupiter.api.Assertions.*;

import com.twitter.hpack.Encoder;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import org.junit.jupiter.api.Test;

class FramesTest {
	/**
	 * Encodes one header, not marked sensitive, as an HPACK block; the encoder's state carries
	 * over between calls.
	 */
	private static byte[] headerBlock(Encoder encoder, String name, String value) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		encoder.encodeHeader(out, name.getBytes(StandardCharsets.ISO_8859_1), value.getBytes(StandardCharsets.ISO_8859_1), false);
		return out.toByteArray();
	}

	/** A PUSH_PROMISE frame on stream 1 promising stream 2, padded when pad > 0. */
	private static byte[] pushPromise(byte[] block, int pad) {
		// When padded, the payload is the pad-length byte and the pad bytes, then the 4-byte
		// promised id and the block. For example, pad 3 and a 5-byte block give 1 + 3 + 4 + 5 =
		// 13.
		int length = (pad > 0 ? 1 + pad : 0) + 4 + block.length;
		ByteBuffer frame = ByteBuffer.allocate(9 + length);
		// The 9-byte header is a 24-bit length, type 5, the flags and stream 1. END_HEADERS (0x4)
		// is always set and PADDED (0x8) only with padding. The trailing pad bytes stay zero from
		// allocate.
		frame.put((byte) (length >> 16)).put((byte) (length >> 8)).put((byte) length).put((byte) 5);
		frame.put((byte) (pad > 0 ? 0x4 | 0x8 : 0x4)).putInt(1);
		if (pad > 0) {
			frame.put((byte) pad);
		}
		frame.putInt(2).put(block);
		return frame.array();
	}

	@Test
	void pushPromiseDecodesAndEncodesWithAndWithoutPadding() throws Exception {
		Encoder encoder = new Encoder(4096);
		HeaderContext connection = new HeaderContext();
		byte[] first = pushPromise(headerBlock(encoder, "x-trace", "abc"), 0);
		// the encoder now refers to the entry in the dynamic table
		byte[] second = pushPromise(headerBlock(encoder, "x-trace", "abc"), 3);
		// Byte 4 is the flags byte, so the second frame carries both flags.
		assertEquals(0x4 | 0x8, second[4]);

		PaddedBlock block = new PaddedBlock(connection);
		// Decoding through the shared connection context is what later lets the second frame's
		// reference resolve.
		block.decode(first);
		assertEquals(List.of(Map.entry("x-trace", "abc")), block.getEntries());
		// isFlagged holds for this frame, whose only flag is 0x4.
		assertTrue(block.isFlagged());
		// Re-encoding reproduces the input byte for byte, for the unpadded and the padded frame
		// alike.
		assertArrayEquals(first, block.encode());

		PaddedBlock padded = new PaddedBlock(connection);
		padded.decode(second);
		assertEquals(List.of(Map.entry("x-trace", "abc")), padded.getEntries());
		assertArrayEquals(second, padded.encode());

		// without the connection's table the reference cannot be resolved
		assertThrows(IllegalArgumentException.class, () -> new PaddedBlock(new HeaderContext()).decode(second));
	}

	@Test
	void pushPromiseTooShortForPadding() {
		// Each frame's declared length leaves too little room for what its flags announce, and
		// decode rejects both with the same message.
		byte[] unpadded = {0, 0, 3, 5, 0x4, 0, 0, 0, 1, 0, 0, 0};
		byte[] padded = {0, 0, 6, 5, 0x8, 0, 0, 0, 1, 2, 0, 0, 0, 2, 0};
		for (byte[] frame : List.of(unpadded, padded)) {
			IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new PaddedBlock(new HeaderContext()).decode(frame));
			assertEquals("Padding length exceeds frame length.", e.getMessage());
		}
	}

	@Test
	void http3FramesRoundTrip() {
		CancelPushFrame cancel = new CancelPushFrame();
		// Before any read, the frame reports length 0 and push id -1.
		assertEquals("[Http3.CancelPush] Length(0), PushId(-1)", cancel.toString());
		// The frame is type 3 and length 1, followed by the one-byte id 0x25, which is 37.
		byte[] cancelWire = {3, 1, 0x25};
		cancel.read(cancelWire);
		assertEquals("[Http3.CancelPush] Length(1), PushId(37)", cancel.toString());
		// Writing after the read reproduces the same three bytes.
		assertArrayEquals(cancelWire, cancel.write());

		MaxPushIdFrame max = new MaxPushIdFrame();
		max.setPushId(16384);
		byte[] maxWire = max.write();
		// 16384 is one above 16383, the largest two-byte value, so it takes the four-byte form;
		// its first byte starts with bits 10 and the length byte is 4.
		assertArrayEquals(new byte[] {0xd, 4, (byte) 0x80, 0, 0x40, 0}, maxWire);
		MaxPushIdFrame readMax = new MaxPushIdFrame();
		readMax.read(maxWire);
		assertEquals("[Http3.MaxPushId] Length(4), PushId(16384)", readMax.toString());

		Http3Headers headers = new Http3Headers();
		// The field section is opaque bytes: they round-trip, and toString prints them as hex.
		headers.setBytes(new byte[] {0, 0, (byte) 0xd1});
		Http3Headers readHeaders = new Http3Headers();
		readHeaders.read(headers.write());
		assertEquals("[Http3.Headers] Length(3), EncodedFieldSection(0000d1)", readHeaders.toString());
	}

	@Test
	void variableLengthIntegersAndFrameTypes() {
		// the four sizes, as in RFC 9000 appendix A.1
		long[] ids = {37, 15293, 494878333, 151288809941952652L};
		// The expected hex skips the first four characters, which are the type and length bytes,
		// so only the encoded id is compared.
		String[] payloads = {"25", "7bbd", "9d7f3e7d", "c2197c5eff14e88c"};
		for (int i = 0; i < ids.length; i++) {
			MaxPushIdFrame max = new MaxPushIdFrame();
			max.setPushId(ids[i]);
			byte[] wire = max.write();
			assertEquals(payloads[i], ByteFormat.toHex(wire).substring(4));
			MaxPushIdFrame back = new MaxPushIdFrame();
			back.read(wire);
			assertTrue(back.toString().endsWith("PushId(" + ids[i] + ")"));
		}
		MaxPushIdFrame tooLarge = new MaxPushIdFrame();
		// 2^62 is one past the largest value the eight-byte form holds, so write refuses it.
		tooLarge.setPushId(1L << 62);
		assertThrows(IllegalArgumentException.class, tooLarge::write);
		// CANCEL_PUSH is not written with a push id until one is read
		assertThrows(IllegalArgumentException.class, new CancelPushFrame()::write);
		// Reading a frame of type 0xd, the MaxPushId type written above, into a CancelPushFrame is
		// refused.
		assertThrows(IllegalArgumentException.class, () -> new CancelPushFrame().read(new byte[] {0xd, 1, 1}));
	}

	@Test
	void lengthPrefixedReplyArrivesInPieces() throws Exception {
		// The two-byte length 5 is split across the first two pieces and the body across the last
		// two, so the channel must join partial reads.
		byte[][] pieces = {{0}, {5, 'h'}, {'e', 'l', 'l', 'o'}};
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			CompletableFuture<String> served = CompletableFuture.supplyAsync(() -> {
				try (Socket client = server.accept()) {
					// Disabling Nagle and pausing between writes makes each piece likely to arrive
					// in its own read.
					client.setTcpNoDelay(true);
					InputStream in = client.getInputStream();
					// The request is read as exactly five bytes: the two-byte length 3 followed by
					// abc, shown as 0003616263.
					String request = ByteFormat.toHex(in.readNBytes(5));
					OutputStream out = client.getOutputStream();
					for (byte[] piece : pieces) {
						out.write(piece);
						out.flush();
						Thread.sleep(150);
					}
					// the channel closes once the announced 5 bytes have arrived
					return request + (in.read() == -1 ? " closed" : " open");
				} catch (Exception e) {
					return e.toString();
				}
			});
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			List<String> seen = new ArrayList<>();
			Object owner = new Object();
			LengthPrefixedChannel channel = new LengthPrefixedChannel(owner, new ChannelListener() {
				@Override
				public void onData(byte[] data, Object context, Object tag) {
					// A ? marks any call whose context is not the owner passed to the channel,
					// which would make the join check below fail.
					seen.add(new String(data, StandardCharsets.US_ASCII) + (context == owner ? "" : "?"));
					body.writeBytes(data);
				}

				@Override
				public void onStatus(int status, String desc) {
					seen.add(status + " " + desc);
				}
			});
			channel.connect(server.getInetAddress().getHostAddress(), server.getLocalPort());
			channel.sendMessage("abc".getBytes(StandardCharsets.US_ASCII));
			// The server's final read returns -1 before close is called here, so the channel ended
			// the connection by itself.
			assertEquals("0003616263 closed", served.get());
			channel.close(false, true);
			assertEquals("hello", body.toString(StandardCharsets.US_ASCII));
			// The first status event is the connect notice naming the server's address and port,
			// and every later event is data.
			assertEquals(StreamChannel.STATUS_CONNECTED + " Connected to 127.0.0.1:" + server.getLocalPort() + ".", seen.get(0));
			assertEquals("hello", String.join("", seen.subList(1, seen.size())));
		}
	}
}
