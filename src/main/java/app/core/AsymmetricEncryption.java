package app.core;

import java.security.PrivateKey;
import java.security.PublicKey;

public abstract class AsymmetricEncryption {
    public abstract byte[] encrypt(PublicKey publicKey, byte[] plain);

    /** Decrypts data the server encrypted for this device with the device's private key. */
    public abstract byte[] decrypt(PrivateKey privateKey, byte[] encrypted);

    private AsymmetricEncryption() {
    }

    public AsymmetricEncryption(byte unused) {
        this();
    }
}
