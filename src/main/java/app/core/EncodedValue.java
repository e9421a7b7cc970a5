package app.core;

/**
 * A secret held as raw bytes; its string form is the hex encoding of those bytes.
 */
public final class EncodedValue {
    public final byte[] bytes;

    private EncodedValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public static EncodedValue of(byte[] bytes) {
        return new EncodedValue(bytes.clone());
    }

    @Override
    public String toString() {
        return new String(HexEncoding.encodeBytes(this.bytes).chars);
    }
}
