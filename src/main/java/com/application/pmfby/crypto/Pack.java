/*
 * Converts 32- and 64-bit values to and from big-endian bytes, with the most significant byte at
 * the lowest index; writeLong writes the high word through writeInt first, then the low word four
 * bytes later.
 */
package com.application.pmfby.crypto;

/** Big-endian conversion between ints/longs and byte arrays. */
abstract class Pack {

    public static int readInt(int offset, byte[] b) {
        // The first byte needs no 0xff mask because its sign-extended bits shift out past bit 31;
        // for example, bytes 12 34 56 78 (hex) read back as 0x12345678.
        int msb = (b[offset] << 24) | ((b[++offset] & 0xff) << 16);
        int lsb = ((b[++offset] & 0xff) << 8) | (b[++offset] & 0xff);
        return msb | lsb;
    }

    public static void writeInt(int value, byte[] b, int offset) {
        b[offset] = (byte) (value >>> 24);
        b[++offset] = (byte) (value >>> 16);
        b[++offset] = (byte) (value >>> 8);
        b[++offset] = (byte) value;
    }

    public static void writeLong(long value, byte[] b, int offset) {
        writeInt((int) (value >>> 32), b, offset);
        writeInt((int) (value & 0xFFFFFFFFL), b, offset + 4);
    }
}
