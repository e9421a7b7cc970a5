package app.core;

import java.io.Serializable;

/**
 * Key material of one encrypted invoice image file: the AES key and IV it was encrypted with and
 * the HMAC of the encrypted bytes (null when the file was written without one).
 */
public final class EncryptionOptions implements Serializable {
    private static final long serialVersionUID = 1L;

    public final byte[] key;
    public final byte[] iv;
    public final byte[] mac;

    public EncryptionOptions(byte[] key, byte[] iv, byte[] mac) {
        this.key = key;
        this.iv = iv;
        this.mac = mac;
    }
}
