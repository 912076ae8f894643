package PelveTec;

import java.util.HexFormat;

class ByteFormat {
	/**
	 * Two lowercase hex digits per byte, without separators.
	 */
	public static String toHex(byte[] data) {
		return HexFormat.of().formatHex(data);
	}
}
