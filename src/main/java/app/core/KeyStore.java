package app.core;

import java.security.PublicKey;

/**
 * com.brarerix.mobile.security.KeyStore: the server public keys of one proxy protocol version and
 * environment (ServerKeys.createKeyStore).
 */
public abstract class KeyStore {
    public abstract PublicKey getServerVerificationPublicKey();

    public abstract PublicKey getServerEncryptionPublicKey();
}
