/*
 * Fixed-capacity ASCII byte buffer, 5 bytes by default. append writes characters one at a time,
 * and unused slots hold the fill byte 46. resetAll restores buffers to that filled, empty state.
 */
package app.core;

import java.util.Arrays;

public final class AsciiBuffer implements Cloneable {
    public final byte[] bytes;
    public final int capacity;
    public int length;

    public AsciiBuffer(int capacity) {
        this.capacity = capacity;
        byte[] bytes = new byte[capacity];
        this.bytes = bytes;
        Arrays.fill(bytes, (byte) 46);
    }

    public static boolean bytesEqual(byte[] first, byte[] second) {
        // Lengths must match, and the loop compares every position with no early exit, so the work
        // does not depend on where the first difference is.
        boolean z = first.length == second.length;
        for (int i = 0; i < first.length && i < second.length; i++) {
            z &= first[i] == second[i];
        }
        return z;
    }

    /**
     * Null entries are skipped; each buffer is refilled and its length returns to 0.
     */
    public static void resetAll(AsciiBuffer... buffers) {
        for (AsciiBuffer asciiBuffer : buffers) {
            if (asciiBuffer != null) {
                Arrays.fill(asciiBuffer.bytes, (byte) 46);
                asciiBuffer.length = 0;
            }
        }
    }

    @Deprecated
    public final byte[] copyBytes() {
        return this.bytes.clone();
    }

    public final MobilePinBuilder toMobilePinBuilder() {
        byte[] bytes = this.bytes;
        return new MobilePinBuilder(bytes.clone());
    }

    public final boolean contentEquals(AsciiBuffer asciiBuffer) {
        return bytesEqual(this.bytes, asciiBuffer.bytes);
    }

    public final AsciiBuffer append(char c) {
        // A character above 127 throws. Once length reaches capacity, further characters are
        // silently dropped: a sixth append to a default buffer does nothing.
        if (c <= 127) {
            int pos = this.length;
            if (pos < this.capacity) {
                byte[] bytes = this.bytes;
                this.length = pos + 1;
                bytes[pos] = (byte) c;
            }
            return this;
        }
        StringBuilder sb = new StringBuilder("character '");
        sb.append(c);
        sb.append("' out of range [0..127]");
        throw new IllegalArgumentException(sb.toString());
    }

    public AsciiBuffer(AsciiBuffer asciiBuffer) {
        this.capacity = asciiBuffer.capacity;
        byte[] source = asciiBuffer.bytes;
        // The copy gets its own array, so later appends to either buffer do not affect the other.
        this.bytes = source.clone();
        this.length = asciiBuffer.length;
    }

    public AsciiBuffer() {
        this(5);
    }
}
