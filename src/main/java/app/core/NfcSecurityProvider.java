/*
 * Registers a security provider that maps the BKS CertStore type to its implementation class.
 */
package app.core;

import java.security.Provider;

public final class NfcSecurityProvider extends Provider {
    public NfcSecurityProvider() {
        super("ReadID-NFC", 0.1, "ReadID-NFC Security Provider");
        this.put("CertStore.BKS", "nl.galtatia.cert.KeyStoreCertStoreSpi");
    }
}
