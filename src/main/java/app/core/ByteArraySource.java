package app.core;

/** JPEG bytes to read segments from. */
public final class ByteArraySource {
    public final byte[] bytes;

    public ByteArraySource(byte[] bytes) {
        this.bytes = bytes;
    }
}
