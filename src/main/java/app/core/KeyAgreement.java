/*
 * Prepares a key-exchange handshake. createHandshake draws random secret bytes, RSA-encrypts them
 * with the server public key and hex-encodes the result, then takes a fresh key pair from the
 * shared loader and encodes its public half. Handshake bundles these values, and close drops its
 * references to them.
 */
package app.core;

import java.io.Closeable;
import java.security.KeyPair;
import java.security.PublicKey;
import java.util.concurrent.ExecutionException;

@Deprecated
final class KeyAgreement {
    final CryptoOperations cipher;
    final PublicKey clientKey;
    /**
     * serverKey is used only to encrypt the random secret for the server.
     */
    private final PublicKey serverKey;

    KeyAgreement(CryptoOperations cipher,
                 PublicKey serverKey,
                 PublicKey clientKey) {

        this.cipher = cipher;
        this.serverKey = serverKey;
        this.clientKey = clientKey;
    }

    @lombok.SneakyThrows
    final Handshake createHandshake() {
        byte[] secret = cipher.generateRandomBytes();
        String encodedSecret = new String(HexEncoding.encodeBytes(cipher.encryptRsa(secret, serverKey)).chars);
        PublicKey publicKey;
        KeyPair keyPair;

        try {
            KeyPairProvider keyLoader = SharedLoaderHolder.getLoader();
            // get() blocks the calling thread until the asynchronous generation finishes; an
            // interruption or a failed generation becomes FrontendException "900".
            keyPair = keyLoader.generateKeyPairAsync().get().keyPair;
        } catch (InterruptedException | ExecutionException e) {
            e.getMessage();
            throw new FrontendException("900");
        }

        publicKey = keyPair.getPublic();

        // The constructor takes keyPair, sessionId, pad and encodedKey in that order, so the
        // encoded public key ends up in sessionId and the hex-encoded encrypted secret in
        // encodedKey.
        return new Handshake(keyPair,
                             cipher.encodePublicKey(publicKey),
                             secret,
                             encodedSecret);
    }

    static final class Handshake implements Closeable {
        KeyPair keyPair;
        String encodedKey;
        String sessionId;
        byte[] secret;

        Handshake(KeyPair keyPair,
                  String sessionId,
                  byte[] pad,
                  String encodedKey) {

            this.keyPair = keyPair;
            this.secret = Money.copyOf(pad);
            this.encodedKey = encodedKey;
            this.sessionId = sessionId;
        }

        @Override
        public final void close() {
            // After close, every field is null, so a closed handshake can no longer supply keys or
            // secrets.
            keyPair = null;
            secret = null;
            encodedKey = null;
            sessionId = null;
        }
    }
}
