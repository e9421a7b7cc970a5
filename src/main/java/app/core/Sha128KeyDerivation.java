package app.core;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;

/**
 * The signature signer of the proxy protocol versions using SHA1 (com.brarerix.mobile.module.security
 * .signing.Sha128SignatureSigner): signs data with the device's private key.
 */
public final class Sha128KeyDerivation extends SignatureSigner {
    public static final Sha128KeyDerivation INSTANCE = new Sha128KeyDerivation();

    private Sha128KeyDerivation() {
        super((byte) 0);
    }

    public final byte[] sign(byte[] data, PrivateKey key) {
        try {
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initSign(key);
            signature.update(data);
            return signature.sign();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Signing failed", e);
        }
    }
}
