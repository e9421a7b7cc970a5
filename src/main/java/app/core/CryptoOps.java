package app.core;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The secure storage's crypto helpers (the msf crypto module's objects): PayloadDecryptor encrypts and
 * decrypts stored payloads with a software AES key held in SecureData, in the layout HardwareStorageCryptor
 * uses with its key store key (12-byte IV, then the AES/GCM ciphertext with its 128-bit tag);
 * KeyValidator checks a freshly generated storage key.
 */
public final class CryptoOps {
    private CryptoOps() {
    }

    public static final class Decryptors {
        private Decryptors() {
        }

        public static final class PayloadDecryptor {
            public static final PayloadDecryptor INSTANCE = new PayloadDecryptor();
            private static final String TRANSFORMATION = "AES/GCM/NoPadding";
            private static final int IV_LEN_BYTES = 12;
            private static final int AUTH_TAG_LEN_BITS = 128;

            private PayloadDecryptor() {
            }

            public static byte[] encrypt(SecureData key, byte[] data) {
                try {
                    byte[] iv = new byte[IV_LEN_BYTES];
                    new SecureRandom().nextBytes(iv);
                    Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"),
                            new GCMParameterSpec(AUTH_TAG_LEN_BITS, iv));
                    byte[] sealed = cipher.doFinal(data);
                    byte[] out = new byte[iv.length + sealed.length];
                    System.arraycopy(iv, 0, out, 0, iv.length);
                    System.arraycopy(sealed, 0, out, iv.length, sealed.length);
                    return out;
                } catch (GeneralSecurityException e) {
                    throw new CryptoException2(e);
                }
            }

            public static byte[] decrypt(SecureData key, byte[] encryptedData) {
                if (encryptedData.length < IV_LEN_BYTES) {
                    throw new CryptoException2("Encrypted data too short");
                }
                try {
                    Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"),
                            new GCMParameterSpec(AUTH_TAG_LEN_BITS, encryptedData, 0, IV_LEN_BYTES));
                    return cipher.doFinal(encryptedData, IV_LEN_BYTES, encryptedData.length - IV_LEN_BYTES);
                } catch (GeneralSecurityException e) {
                    throw new CryptoException2(e);
                }
            }
        }
    }

    public static final class KeyValidator {
        public static final KeyValidator instance = new KeyValidator();

        private KeyValidator() {
        }

        /** A generated storage key is usable when it is there and is an AES key. */
        public static boolean isValid(Key key) {
            return key != null && "AES".equalsIgnoreCase(key.getAlgorithm());
        }
    }
}
