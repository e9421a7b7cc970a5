package app.core;

/**
 * The server's public keys (ServerKeys.createKeyStore) and the asymmetric encryption used to
 * encrypt data for the server with them (DeviceBindingIdsProtector, RecordMapper).
 */
public final class SecurityKeys {
    public final KeyStore keyStore;
    public final AsymmetricEncryption encryption;

    public SecurityKeys(KeyStore keyStore) {
        this.keyStore = keyStore;
        this.encryption = RsaEncryption.INSTANCE;
    }
}
