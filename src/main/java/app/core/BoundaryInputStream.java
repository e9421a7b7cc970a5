/*
 * Wraps a stream that supports mark/reset and serves its bytes until the sequence CR LF, two
 * dashes and the delimiter appears; from then on, reads report end of stream. Each read marks the
 * wrapped stream, peeks ahead into a fresh array, resets, and then skips forward only over the
 * bytes it hands back. This way the boundary itself stays unread in the wrapped stream. The
 * private indexOf scan finds the boundary in the peeked bytes. Mark, reset and close on this
 * wrapper leave the wrapped stream alone, while skip passes straight through.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

// Reads a multipart body up to the next boundary line.
public final class BoundaryInputStream extends InputStream {
    /**
     * Bytes from getBytes() in the platform default charset; their length sets how far each read
     * peeks.
     */
    private final byte[] boundary;
    private final InputStream stream;

    public BoundaryInputStream(InputStream inputStream, String delimiter) {
        // Peeking needs mark/reset on the wrapped stream, so any other stream is rejected with
        // IllegalArgumentException.
        if (inputStream.markSupported()) {
            this.stream = inputStream;
            StringBuilder sb = new StringBuilder();
            sb.append("\r\n--");
            sb.append(delimiter);
            // For delimiter "abc" this yields 7 bytes: CR, LF, two dashes, then a, b and c.
            this.boundary = sb.toString().getBytes();
            return;
        }
        throw new IllegalArgumentException("Supplied inputstream must support mark/reset");
    }

    // Start of the first full match of pattern in data, trying the first limit positions; -1 if none.
    private static int indexOf(byte[] pattern, byte[] data, int limit) {
        // Only start positions below limit are tried, but a match may run past limit up to
        // data.length. A partial match cut off by the end of data fails the pos check. An empty
        // pattern never matches, because the inner loop never reaches its return. Example: pattern
        // "ab" in data "xab" with limit 3 returns 1.
        for (int start = 0; start < Math.min(limit, data.length); start++) {
            for (int k = 0; k < pattern.length; k++) {
                int pos = start + k;
                if (pos >= data.length || data[pos] != pattern[k]) {
                    break;
                }
                if (k == pattern.length - 1) {
                    return start;
                }
            }
        }
        return -1;
    }

    @Override
    public final int available() {
        return 0;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void mark(int readLimit) {
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        // Peeks one boundary length ahead, rewinds, then consumes one byte unless the boundary starts here.
        this.stream.mark(this.boundary.length);
        byte[] buffer = new byte[this.boundary.length];
        // A single read call may return fewer bytes than asked for even before the end of the
        // stream.
        int read = this.stream.read(buffer);
        this.stream.reset();
        // The byte is skipped when the peek was short or the boundary does not begin at position
        // 0. It is left in place only when a full-length peek starts with the boundary.
        if (read != this.boundary.length || indexOf(this.boundary, buffer, read) != 0) {
            this.stream.skip(1);
        }
        // A short but non-empty peek returns its first byte without looking for the boundary.
        if (read > 0 && read != this.boundary.length) {
            return buffer[0] & 0xFF;
        }
        if (read == -1) {
            return -1;
        }
        int indexOf = indexOf(this.boundary, buffer, read);
        if (indexOf == -1) {
            return buffer[0] & 0xFF;
        }
        if (indexOf > 0) {
            return buffer[0] & 0xFF;
        }
        // Reached when the peeked bytes equal the boundary. Nothing was skipped, so the boundary
        // stays at the front of the wrapped stream and every later read also returns -1.
        return -1;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        if (count == 0) {
            return 0;
        }
        // Look ahead far enough to see a boundary that starts within the requested bytes
        int length = (this.boundary.length + count) - 1;
        this.stream.mark(length);
        byte[] peek = new byte[length];
        // One read call may fill less than length, and the search below then covers only the bytes
        // actually read.
        int read = this.stream.read(peek);
        this.stream.reset();
        if (read == -1) {
            return -1;
        }
        int indexOf = indexOf(this.boundary, peek, read);
        // A boundary at index i, with i from 1 to count, returns the i bytes before it and skips
        // exactly those, so the next call sees the boundary at position 0. Example: with a 7-byte
        // boundary and count 10, peek holds up to 16 bytes, enough to see a boundary that starts
        // at index 9 in full.
        if (indexOf > 0 && indexOf <= count) {
            this.stream.skip((long) indexOf);
            System.arraycopy(peek, 0, buffer, offset, indexOf);
            return indexOf;
        } else if (indexOf == 0) {
            // A boundary at the very front ends this part and consumes nothing.
            return -1;
        } else {
            // With no boundary in reach, up to count of the peeked bytes are copied and skipped.
            int min = Math.min(read, count);
            this.stream.skip((long) min);
            System.arraycopy(peek, 0, buffer, offset, min);
            return min;
        }
    }

    @Override
    public final void reset() {
        synchronized (this) {
        }
    }

    @Override
    public final long skip(long count) throws IOException {
        // Skipped bytes are not checked against the boundary.
        return this.stream.skip(count);
    }
}
