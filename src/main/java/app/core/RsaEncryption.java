package app.core;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;

/**
 * RSA-OAEP (SHA-256, MGF1) encryption for the server's encryption public key, the padding
 * CredentialsCryptor uses for the server as well.
 */
public final class RsaEncryption extends AsymmetricEncryption {
    public static final RsaEncryption INSTANCE = new RsaEncryption();

    private RsaEncryption() {
        super((byte) 0);
    }

    @Override
    public byte[] encrypt(PublicKey publicKey, byte[] plain) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/NONE/OAEPwithSHA-256andMGF1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return cipher.doFinal(plain);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Encryption with the server key failed", e);
        }
    }

    @Override
    public byte[] decrypt(PrivateKey privateKey, byte[] encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/NONE/OAEPwithSHA-256andMGF1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return cipher.doFinal(encrypted);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Decryption with the device key failed", e);
        }
    }
}
