package app.core;

import java.security.KeyPair;

/**
 * Makes the client key pair BackgroundCertLoader prepares off the main thread (generating an RSA key
 * pair takes long enough to be done ahead of the handshake that needs it).
 */
public interface TaskSource {
    KeyPair createKeyPair();
}
