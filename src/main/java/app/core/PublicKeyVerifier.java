package app.core;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Reads the server's public key and checks its signatures (SDK secure data: PublicKeyDecoder,
 * SignatureVerifyAction). RSA keys in X.509 form and SHA256withRSA signatures, as the proxy protocol's
 * signer (Sha256KeyDerivation) uses.
 */
public final class PublicKeyVerifier {
    static final String KEY_ALGORITHM = "RSA";
    static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

    private PublicKeyVerifier() {
    }

    public static PublicKey decodePublicKey(byte[] encoded) throws NoSuchAlgorithmException, InvalidKeySpecException {
        return KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(new X509EncodedKeySpec(encoded));
    }

    public static boolean verify(PublicKey publicKey, byte[] data, byte[] signature)
            throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
        Signature verifier = Signature.getInstance(SIGNATURE_ALGORITHM);
        verifier.initVerify(publicKey);
        verifier.update(data);
        return verifier.verify(signature);
    }
}
