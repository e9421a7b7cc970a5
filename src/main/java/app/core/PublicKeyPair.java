/*
 * Gives separate access to two public keys, one for encryption and one for signing.
 */
package app.core;

import java.security.PublicKey;

public interface PublicKeyPair {
    PublicKey getEncryptionKey();

    PublicKey getSigningKey();
}
