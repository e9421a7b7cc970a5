package app.core;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * Parses a server public key given as PEM (or bare Base64) X.509 SubjectPublicKeyInfo of an RSA key.
 */
public final class KeyParser {
    public final PublicKey parse(String key) {
        if (key.isEmpty()) return null; // no key data: the decompiled source keeps none
        String base64 = key.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        try {
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64, Base64.DEFAULT)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid server public key", e);
        }
    }

    /** The device's private key as PKCS#8 in Base64; PEM armored ("PRIVATE KEY") when pem is true. */
    public final String privateKeyToString(PrivateKey key, boolean pem) {
        return toText(key.getEncoded(), "PRIVATE KEY", pem);
    }

    /** A public key as X.509 SubjectPublicKeyInfo in Base64; PEM armored ("PUBLIC KEY") when pem is true. */
    public final String publicKeyToString(PublicKey key, boolean pem) {
        return toText(key.getEncoded(), "PUBLIC KEY", pem);
    }

    /**
     * Reads an RSA private key written by privateKeyToString: PKCS#8 in Base64, with PEM armor when
     * pem is true (the armor is skipped then; line breaks are skipped always).
     */
    public final PrivateKey parsePrivateKey(SecureCharSequence text, boolean pem) {
        String base64 = new String(text.chars);
        if (pem) {
            base64 = base64.replaceAll("-----[A-Z ]+-----", "");
        }
        base64 = base64.replaceAll("\\s", "");
        try {
            byte[] der = Base64.decode(base64, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid private key", e);
        }
    }

    private static String toText(byte[] der, String type, boolean pem) {
        if (!pem) {
            return Base64.encodeToString(der, Base64.NO_WRAP);
        }
        return "-----BEGIN " + type + "-----\n" + Base64.encodeToString(der, Base64.DEFAULT)
                + "-----END " + type + "-----";
    }
}
