package app.core;

import java.security.PublicKey;

public abstract class AsymmetricEncryption {
    public abstract byte[] encrypt(PublicKey publicKey, byte[] plain);

    private AsymmetricEncryption() {
    }

    public AsymmetricEncryption(byte unused) {
        this();
    }
}
