package app.core;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;

/**
 * The signature signer of the proxy protocol versions using SHA256 (com.brarerix.mobile.module.security
 * .signing.Sha256SignatureSigner): signs data with the device's private key.
 */
public final class Sha256KeyDerivation extends SignatureSigner {
    public static final Sha256KeyDerivation INSTANCE = new Sha256KeyDerivation();

    private Sha256KeyDerivation() {
        super((byte) 0);
    }

    public final byte[] sign(byte[] data, PrivateKey key) {
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(key);
            signature.update(data);
            return signature.sign();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Signing failed", e);
        }
    }
}
