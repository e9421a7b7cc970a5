package app.core;

import java.security.Provider;
import java.security.Security;

import org.jmrtd.Util;

/**
 * Puts BouncyCastle (the chip-reading crypto: ECDH, CMAC, brainpool curves) first among the JCA
 * providers for the time of a chip read, and puts the earlier list back afterwards.
 */
public final class ProviderUtil {

    private ProviderUtil() {
    }

    /** Inserts BouncyCastle at position 1 (replacing a platform copy of the same name); returns the providers as they were. */
    public static synchronized Provider[] installProviders() {
        Provider[] before = Security.getProviders();
        Provider bouncyCastle = Util.getBouncyCastleProvider();
        Security.removeProvider(bouncyCastle.getName());
        Security.insertProviderAt(bouncyCastle, 1);
        return before;
    }

    /** Restores the providers returned by installProviders, in their order. */
    public static synchronized void restoreProviders(Provider[] providers) {
        if (providers == null) {
            return;
        }
        for (Provider provider : Security.getProviders()) {
            Security.removeProvider(provider.getName());
        }
        for (Provider provider : providers) {
            Security.addProvider(provider);
        }
    }
}
