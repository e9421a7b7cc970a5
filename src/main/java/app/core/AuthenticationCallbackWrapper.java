package app.core;

import androidx.biometric.BiometricPrompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the result of a biometric prompt for a payment to two functions: the unlocked crypto
 * object on success, the reason on a lockout. Other errors (the customer cancels, the prompt is
 * dismissed) and single failed scans are left to the prompt itself.
 */
public final class AuthenticationCallbackWrapper extends BiometricPrompt.AuthenticationCallback {
    private final Function1<? super BiometricPrompt.CryptoObject, Unit> onSuccess;
    private final Function1<? super BiometricsScanFailureResult, Unit> onFailure;

    public AuthenticationCallbackWrapper(Function1<? super BiometricPrompt.CryptoObject, Unit> onSuccess, Function1<? super BiometricsScanFailureResult, Unit> onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        onSuccess.invoke(result.getCryptoObject());
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        if (errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
            onFailure.invoke(new BiometricsScanFailureResult.PermanentLockout());
        } else if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {
            onFailure.invoke(new BiometricsScanFailureResult.TemporaryLockout());
        }
    }
}
