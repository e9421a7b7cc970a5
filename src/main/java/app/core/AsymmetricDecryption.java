/*
 * Abstract contract for turning cipher bytes back into plain bytes with a private key.
 */
package app.core;

import java.security.PrivateKey;

public abstract class AsymmetricDecryption {
    public abstract byte[] decrypt(PrivateKey privateKey, byte[] cipherData);

    private AsymmetricDecryption() {
    }

    public AsymmetricDecryption(byte unused) {
        this();
    }
}
