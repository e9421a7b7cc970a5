package app.core;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

/** Builds the system biometric prompt over an activity and cancels the one that is showing. */
public final class BiometricsPromptAdapter {
    private final FragmentActivity activity;
    private BiometricPrompt prompt;

    public BiometricsPromptAdapter(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /** Shows the prompt; the result goes to callback on the main thread. */
    public final void authenticate(BiometricPrompt.PromptInfo promptInfo, BiometricPrompt.CryptoObject cryptoObject, BiometricPrompt.AuthenticationCallback callback) {
        prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback);
        if (cryptoObject != null) {
            prompt.authenticate(promptInfo, cryptoObject);
        } else {
            prompt.authenticate(promptInfo);
        }
    }

    public final void cancel() {
        if (prompt != null) {
            prompt.cancelAuthentication();
            prompt = null;
        }
    }
}
