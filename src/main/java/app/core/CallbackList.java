package app.core;

import androidx.biometric.BiometricPrompt;

import java.util.ArrayList;
import java.util.List;

/**
 * One BiometricPrompt callback that passes every event on to the callbacks added to it, in the
 * order they were added (the caller's own callback first, then SystemBiometricsAuthenticator's).
 */
public final class CallbackList extends BiometricPrompt.AuthenticationCallback {
    private final List<BiometricPrompt.AuthenticationCallback> callbacks = new ArrayList<>();

    public boolean add(BiometricPrompt.AuthenticationCallback callback) {
        return callbacks.add(callback);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        for (BiometricPrompt.AuthenticationCallback callback : new ArrayList<>(callbacks)) {
            callback.onAuthenticationError(errorCode, errString);
        }
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        for (BiometricPrompt.AuthenticationCallback callback : new ArrayList<>(callbacks)) {
            callback.onAuthenticationSucceeded(result);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        for (BiometricPrompt.AuthenticationCallback callback : new ArrayList<>(callbacks)) {
            callback.onAuthenticationFailed();
        }
    }
}
