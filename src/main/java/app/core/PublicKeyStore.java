package app.core;

import java.security.PublicKey;

/**
 * A KeyStore of two parsed server public keys: the one the server's signatures are verified with
 * and the one data for the server is encrypted with (in that order, as ServerKeys passes them).
 */
public final class PublicKeyStore extends KeyStore {
    private final PublicKey serverVerificationPublicKey;
    private final PublicKey serverEncryptionPublicKey;

    public PublicKeyStore(PublicKey serverVerificationPublicKey, PublicKey serverEncryptionPublicKey) {
        this.serverVerificationPublicKey = serverVerificationPublicKey;
        this.serverEncryptionPublicKey = serverEncryptionPublicKey;
    }

    @Override
    public PublicKey getServerVerificationPublicKey() {
        return serverVerificationPublicKey;
    }

    @Override
    public PublicKey getServerEncryptionPublicKey() {
        return serverEncryptionPublicKey;
    }
}
