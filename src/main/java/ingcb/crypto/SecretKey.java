package ingcb.crypto;

/**
 * A symmetric key of the bank's crypto library (ingcb.crypto), as app.core.SecretKeyFactory makes it from
 * raw bytes: it keeps its own copy of them.
 */
public final class SecretKey {
    private final byte[] bytes;

    public SecretKey(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] getBytes() {
        return bytes.clone();
    }
}
