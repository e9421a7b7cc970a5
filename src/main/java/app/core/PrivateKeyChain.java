/*
 * Pairs a private key with its certificate chain.
 */
package app.core;

import java.security.PrivateKey;
import java.security.cert.Certificate;

public final class PrivateKeyChain
{
    Certificate[] certificateChain;
    PrivateKey privateKey;
    
    public PrivateKeyChain(final PrivateKey privateKey, final Certificate[] array) {
        this.privateKey = privateKey;
        // A null key is accepted but a null chain is rejected. The chain array is copied, so later
        // changes to the caller's array do not alter it, though the certificates themselves are
        // shared.
        if (array != null) {
            this.certificateChain = new Certificate[array.length];
            System.arraycopy(array, 0, this.certificateChain, 0, array.length);
            return;
        }
        throw new IllegalArgumentException("Chain cannot be null");
    }
}
