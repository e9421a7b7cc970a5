/*
 * Holds one process-wide LegacyCryptoProvider, created at class load and returned as
 * CryptoOperations.
 */
package app.core;

@Deprecated
public final class DefaultCryptoHolder {
    private static CryptoOperations instance = new LegacyCryptoProvider();

    public static CryptoOperations getCrypto() {
        return instance;
    }
}
