package app.core;

/**
 * The biometric prompt ended with an error (BiometricPrompt.AuthenticationCallback.onAuthenticationError):
 * its error code, and its message as the exception's message.
 */
public class BiometricException extends RuntimeException {
    public final int errorCode;

    public BiometricException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }
}
