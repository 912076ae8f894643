package PelveTec;

import com.twitter.hpack.Decoder;

/**
 * The HPACK decoder state of one connection: header blocks decoded with the same context share its
 * dynamic table.
 */
class HeaderContext {
	/** The HTTP/2 default of SETTINGS_HEADER_TABLE_SIZE. */
	private static final int TABLE_SIZE = 4096;

	private final Decoder decoder = new Decoder(Integer.MAX_VALUE, TABLE_SIZE);

	Decoder getDecoder() {
		return decoder;
	}
}
