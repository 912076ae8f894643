/*
 * Copies a range of bytes between arrays through System.arraycopy.
 */
package PelveTec;

class ArrayUtil {
	public static void copy(byte[] source, int sourceIndex, byte[] target, int targetIndex, int length) {
		System.arraycopy(source, sourceIndex, target, targetIndex, length);
	}
}
