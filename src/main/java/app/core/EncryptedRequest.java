package app.core;

/**
 * A request that SecureNetworkClient encrypts (EncryptedBackendRequest implements it), missing from
 * the first commit: the session id it is sent under, the session key its body and response are
 * encrypted with, whether only the response is decrypted, and the key its URL parameters are
 * encrypted with (null when only the response is decrypted).
 */
public interface EncryptedRequest {

    byte[] getEncryptionKey();

    boolean getDecryptOnly();

    byte[] getCryptoKey();

    String getSessionId();
}
