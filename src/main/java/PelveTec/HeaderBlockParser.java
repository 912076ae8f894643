/*
 * Decodes one HPACK header block through the connection's shared decoder, collecting each header
 * as a name and value pair in block order.
 */
package PelveTec;

import com.twitter.hpack.Decoder;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Vector;

class HeaderBlockParser {
	/**
	 * Decodes an HPACK header block into name and value entries, in the order of the block.
	 */
	public static Vector<Map.Entry<String, String>> parse(byte[] block, int offset, int length, HeaderContext context) {
		Vector<Map.Entry<String, String>> entries = new Vector<>();
		Decoder decoder = context.getDecoder();
		try {
			// Bytes become strings as ISO-8859-1, one char per byte; the sensitive flag is not
			// kept.
			decoder.decode(new ByteArrayInputStream(block, offset, length), (name, value, sensitive) -> entries.add(
					Map.entry(new String(name, StandardCharsets.ISO_8859_1), new String(value, StandardCharsets.ISO_8859_1))));
		} catch (IOException e) {
			throw new IllegalArgumentException("Invalid header block: " + e.getMessage(), e);
		}
		// This is reached only after decoding succeeded, and it closes the block before the next
		// one uses the same context.
		decoder.endHeaderBlock();
		return entries;
	}
}
