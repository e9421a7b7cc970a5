/*
 * Keeps the two keys from the constructor in final fields and returns them as given, with no null
 * checks.
 */
package app.core;

import java.security.PublicKey;

public final class PublicKeyPairImpl implements PublicKeyPair {
    private final PublicKey encryptionKey;
    private final PublicKey signingKey;

    /**
     * Both parameters are PublicKey, so swapping the encryption and signing keys compiles
     * silently.
     */
    public PublicKeyPairImpl(PublicKey encryptionKey, PublicKey signingKey) {
        this.encryptionKey = encryptionKey;
        this.signingKey = signingKey;
    }

    @Override
    public final PublicKey getSigningKey() {
        return this.signingKey;
    }

    @Override
    public final PublicKey getEncryptionKey() {
        return this.encryptionKey;
    }
}
