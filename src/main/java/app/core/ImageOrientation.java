package app.core;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;

/**
 * Generator of fresh symmetric (AES) keys; the argument is the key size in bits. LegacyCryptoProvider
 * makes its 128-bit session secrets with it, BiometricKeyManager its 256-bit symmetric key.
 * (The first commit names this key generator ImageOrientation.)
 */
public final class ImageOrientation {
    public static final ImageOrientation INSTANCE = new ImageOrientation();

    private final SecureRandom random = new SecureRandom();

    private ImageOrientation() {
    }

    /** A new random AES key of the given size in bits (128, 192 or 256), as its raw bytes. */
    public byte[] randomBytes(int bits) {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(bits, random);
            return generator.generateKey().getEncoded();
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("Cannot generate a " + bits + "-bit key", e);
        }
    }
}
