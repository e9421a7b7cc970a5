package app.core;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The symmetric ciphers of the app (the class is missing from the first commit): LEGACY is AES in
 * CBC mode with PKCS#5 padding and a fresh random 16-byte IV per message, sent in the IV header.
 */
public final class CryptoProviders {
    public static final Aes LEGACY = new Aes();

    /** The cipher of the app's own secrets (SessionCredentialsProvider's long session key): the same AES. */
    public static final Aes symmetricEncryption = LEGACY;

    private CryptoProviders() {
    }

    public static final class Aes implements CryptoProvider, ByteDecryptor {
        private final SecureRandom random = new SecureRandom();

        @Override
        public IvParameterSpec createIv() {
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            return new IvParameterSpec(iv);
        }

        @Override
        public byte[] encrypt(byte[] key, byte[] data, IvParameterSpec iv) {
            return run(Cipher.ENCRYPT_MODE, key, data, iv);
        }

        @Override
        public byte[] decrypt(byte[] key, byte[] data, IvParameterSpec iv) {
            return run(Cipher.DECRYPT_MODE, key, data, iv);
        }

        @Override
        public boolean isIvHeaderEnabled() {
            return true;
        }

        private static byte[] run(int mode, byte[] key, byte[] data, IvParameterSpec iv) {
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(mode, new SecretKeySpec(key, "AES"), iv);
                return cipher.doFinal(data);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
