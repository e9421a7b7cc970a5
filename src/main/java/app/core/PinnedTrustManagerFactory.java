/*
 * Builds a TrustManagerFactory that trusts only the given certificates. It opens a key store of
 * the named type, or the platform default type when the name is empty, and fills it through
 * KeyStorePinning. It then initializes a factory of the default algorithm with that store and
 * checks it with SslPinningHookDetector before returning it.
 */
package app.core;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.net.ssl.TrustManagerFactory;

public final class PinnedTrustManagerFactory {
    private final SslPinningHookDetector hookDetector;

    public PinnedTrustManagerFactory() {
        this((byte) 0);
    }

    private PinnedTrustManagerFactory(SslPinningHookDetector sslPinningHookDetector) {
        this.hookDetector = sslPinningHookDetector;
    }

    /**
     * The byte argument is ignored; both public constructors end up creating a new
     * SslPinningHookDetector.
     */
    public PinnedTrustManagerFactory(byte marker) {
        this(new SslPinningHookDetector());
    }

    public final TrustManagerFactory createTrustManagerFactory(List<? extends Base64CertificateLoader> certificates, String keystoreName) throws KeyStoreException, NoSuchAlgorithmException {
        KeyStore instance = KeyStore.getInstance(keystoreName.isEmpty() ? KeyStore.getDefaultType() : keystoreName); // no name kept by the decompiled source: the default
        KeyStore store = KeyStorePinning.pinToCertificates(instance, certificates);
        TrustManagerFactory instance2 = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        instance2.init(store);
        SslPinningHookDetector.assertNotHooked(instance2);
        // A factory with zero or several trust managers is rejected with an IllegalStateException.
        if (instance2.getTrustManagers().length == 1) {
            return instance2;
        }
        throw new IllegalStateException("");
    }
}
