/*
 * Caps how many bytes can be consumed from a wrapped stream by counting down remaining on each
 * successful read or skip. Once remaining reaches zero, reads return -1 without touching the
 * wrapped stream. available is clipped to the same limit, and mark and reset throw
 * UnsupportedOperationException.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

// Reads at most a fixed number of bytes from the wrapped stream; closing leaves the wrapped stream open.
public final class LimitedInputStream extends InputStream {
    final InputStream stream;
    /**
     * Starts at the limit and drops only by the counts the wrapped stream reports.
     */
    long remaining;

    public LimitedInputStream(InputStream inputStream, long limit) {
        stream = inputStream;
        remaining = limit;
    }

    @Override
    public final int available() throws IOException {
        int available = stream.available();
        long left = remaining;
        // Example: with 100 bytes available and 30 remaining, this reports 30. The cast happens
        // only when remaining is below an int value.
        return left < ((long) available) ? (int) left : available;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException("Mark not supported");
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int read = stream.read();
        if (read >= 0) {
            remaining--;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        if (remaining == 0) {
            return -1;
        }
        // At most remaining bytes are requested, so with 5 remaining and a 64-byte buffer only 5
        // can arrive. A result of -1 or 0 leaves remaining unchanged.
        int read = stream.read(buffer, 0, (int) Math.min(remaining, (long) buffer.length));
        if (read > 0) {
            remaining -= (long) read;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long left = remaining;
        if (left == 0) {
            return -1;
        }
        int read = stream.read(buffer, offset, (int) Math.min(left, (long) length));
        if (read > 0) {
            remaining -= (long) read;
        }
        return read;
    }

    @Override
    public final void reset() {
        synchronized (this) {
            throw new UnsupportedOperationException("Mark not supported");
        }
    }

    @Override
    public final long skip(long count) throws IOException {
        // The wrapped skip may move fewer bytes than asked for, and only the amount actually
        // skipped is deducted.
        long skip = stream.skip(Math.min(remaining, count));
        remaining -= skip;
        return skip;
    }
}
