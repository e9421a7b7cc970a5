package app.core;

/** Salt bytes appended to the data by Hasher.hashWithSalt. */
public final class Salt {
    final byte[] bytes;

    public Salt(byte[] bytes) {
        this.bytes = bytes;
    }
}
