// Stand-in for the TPA mobile-security SDK's AES cipher (com.brarerix.msf crypto), which no registry serves:
// AES/CBC/PKCS5Padding with a fresh random IV; encrypt returns IV (16 bytes) followed by the cipher text, and
// decrypt takes the same layout (ProxyUtils moves the IV behind the cipher text on the wire).
package app.core;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

public final class AesCipher {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    private final KeyMaterial key;

    private AesCipher(KeyMaterial key) {
        this.key = key;
    }

    public byte[] encrypt(byte[] plain) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key.toKey("AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plain);
            byte[] result = Arrays.copyOf(iv, IV_LENGTH + body.length);
            System.arraycopy(body, 0, result, IV_LENGTH, body.length);
            return result;
        } catch (GeneralSecurityException e) {
            throw new CryptoException2(e);
        }
    }

    public byte[] decrypt(byte[] ivAndCipherText) {
        if (ivAndCipherText.length < IV_LENGTH) {
            throw new CryptoException2("Cipher text too short");
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key.toKey("AES"), new IvParameterSpec(ivAndCipherText, 0, IV_LENGTH));
            return cipher.doFinal(ivAndCipherText, IV_LENGTH, ivAndCipherText.length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new CryptoException2(e);
        }
    }

    public static final class Builder {
        public KeyMaterial key;

        public AesCipher build() {
            if (key == null) {
                throw new IllegalStateException("No key");
            }
            return new AesCipher(key);
        }
    }
}
