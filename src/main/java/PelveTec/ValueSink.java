/*
 * Extends BaseSink with typed put operations that accept values in varied shapes, from single ints
 * and bytes to strings keyed by id, tag or name, boolean flag arrays and positioned byte blocks;
 * it holds no state or logic of its own.
 */
package PelveTec;

public interface ValueSink extends BaseSink {
    void putString(final int id, final String value);

    void putTaggedString(final String tag, final int id, final String value);

    void putLabel(final int id, final String label);

    void putInt(final int value);

    void putKeyed(final int key, final String value);

    void putPair(final String key, final String value);

    void putTriple(final int id, final String first, final String second);

    void putFlags(final String name, final boolean[] flags);

    void putRecord(final String first, final String second, final String third, final String fourth, final String fifth, final boolean flag);

    void putCountedString(final String name, final int count, final String value);

    void putByte(final int value);

    void putBlock(final int id, final long position, final int length, final byte[] data);
}
