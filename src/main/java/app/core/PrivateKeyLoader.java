/*
 * Recovers an RSA private key by passing the hex-decoded stored value and the hex-decoded password
 * to symmetric decryption, then decoding the UTF-8 plaintext as a private key.
 */
package app.core;

import java.security.interfaces.RSAPrivateKey;

import kotlin.text.Charsets;

@Deprecated
public final class PrivateKeyLoader {

    public static RSAPrivateKey loadPrivateKey(final StringPair stringPair, final String password) {
        final CryptoOperations defaultCrypto = DefaultCryptoHolder.getCrypto();
        final byte[] secretBytes = new HexEncoded(stringPair.value).decode();
        // The password must itself be hex text, because it is decoded to bytes rather than used as
        // raw characters.
        final byte[] passwordBytes = new HexEncoded(password.toCharArray()).decode();
        final byte[] decrypted = defaultCrypto.decryptSymmetric(secretBytes, passwordBytes);
        return (RSAPrivateKey) defaultCrypto.decodePrivateKey(new String(decrypted, Charsets.UTF_8));
    }
}
