// Stand-in for the ReadID SDK's certificate store type (nl.galtatia.cert, proprietary, not served
// by any registry): a named key store of trusted certificates (the CSCA roots a passport's
// document signer must chain to).
package nl.galtatia.cert;

import java.security.KeyStore;

public class TrustedCertStore {
    private final String name;
    private final KeyStore keyStore;

    public TrustedCertStore(String name, KeyStore keyStore) {
        this.name = name;
        this.keyStore = keyStore;
    }

    public String getName() {
        return name;
    }

    public KeyStore getKeyStore() {
        return keyStore;
    }
}
