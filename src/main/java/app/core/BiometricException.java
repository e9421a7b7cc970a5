package app.core;

/**
 * The biometric prompt ended with an error (BiometricPrompt.AuthenticationCallback.onAuthenticationError):
 * its error code and message.
 */
public class BiometricException extends RuntimeException {
    public final int errorCode;
    public final String errorMessage;

    public BiometricException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }
}
