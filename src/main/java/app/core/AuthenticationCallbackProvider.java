package app.core;

import androidx.biometric.BiometricPrompt;

/**
 * Gives the biometric prompt one callback that forwards each event to a Listener
 * (BiometricViewModel's AuthCallback), created on first use.
 */
class AuthenticationCallbackProvider {
    final Listener listener;
    private BiometricPrompt.AuthenticationCallback callback;

    AuthenticationCallbackProvider(Listener listener) {
        this.listener = listener;
    }

    BiometricPrompt.AuthenticationCallback getBiometricCallback() {
        if (this.callback == null) {
            this.callback = new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    listener.onError(errorCode, errString);
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    listener.onSuccess(result);
                }

                @Override
                public void onAuthenticationFailed() {
                    listener.onFailure();
                }
            };
        }
        return this.callback;
    }

    /** What the prompt reports; each event does nothing unless overridden. */
    static class Listener {
        void onSuccess(BiometricPrompt.AuthenticationResult result) {
        }

        void onError(int errorCode, CharSequence errorMessage) {
        }

        void onHelp(CharSequence helpMessage) {
        }

        void onFailure() {
        }
    }
}
