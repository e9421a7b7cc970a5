// Stand-in for the ReadID SDK's certificate helpers (nl.galtatia.cert, proprietary, not served by
// any registry; its method names are obfuscated in the app): wraps a key store as a named trusted
// certificate store.
package nl.galtatia.cert;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

public final class CertUtil {
    private CertUtil() {
    }

    /** The trusted store named {@code name} over {@code keyStore}; a key store that was not loaded is refused. */
    public static TrustedCertStore a(String name, KeyStore keyStore) throws GeneralSecurityException {
        if (keyStore != null) {
            keyStore.size();
        }
        return new TrustedCertStore(name, keyStore);
    }
}
