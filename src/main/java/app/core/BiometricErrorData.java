package app.core;

import java.util.Arrays;

/** An error the biometric prompt reported: its BiometricPrompt error code and message (BiometricViewModel.errorInfo). */
final class BiometricErrorData {
    private final int errorCode;
    private final CharSequence errorMessage;

    BiometricErrorData(int errorCode, CharSequence errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    int getErrorCode() {
        return this.errorCode;
    }

    CharSequence getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.errorCode, messageText()});
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BiometricErrorData)) {
            return false;
        }
        BiometricErrorData that = (BiometricErrorData) other;
        String mine = messageText();
        String theirs = that.messageText();
        return this.errorCode == that.errorCode && (mine == null ? theirs == null : mine.equals(theirs));
    }

    private String messageText() {
        return this.errorMessage != null ? this.errorMessage.toString() : null;
    }
}
