package app.core;

/** The hashed device id encrypted with the server's public key, encoded. */
public final class EncryptedDeviceId {
    public final String hash;

    public EncryptedDeviceId(String hash) {
        this.hash = hash;
    }
}
