package app.core;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

/**
 * The key pair source SharedLoaderHolder's loader uses: a fresh 2048-bit RSA key pair, the client key
 * of the (deprecated) KeyAgreement handshake, whose secret is RSA-encrypted for the server.
 */
public final class DefaultSource implements TaskSource {
    public static final DefaultSource INSTANCE = new DefaultSource();

    private DefaultSource() {
    }

    @Override
    public KeyPair createKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("RSA key pair generation is not available", e);
        }
    }
}
