package app.core;

/**
 * Encrypting the identification credentials, or reading the server's encryption key, failed
 * (CredentialsCryptor).
 */
public final class CryptorException extends RuntimeException {

    public CryptorException(String message, Throwable cause) {
        super(message, cause);
    }
}
