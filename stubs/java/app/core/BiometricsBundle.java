// Stand-in for the TPA mobile-security SDK's biometrics bundle
// (com.brarerix.msf.android.biometrics.BiometricsBundle), which no registry serves: the biometric
// keys a registration may enrol along with the PIN. The app registers without (passes null).
// A biometrics login (SystemBiometricsAuthenticator) reads the prompt's host, info, callback and
// cancellation signal from it.
package app.core;

public final class BiometricsBundle {
    /** The fragment that hosts the biometric prompt. */
    public final androidx.fragment.app.Fragment host;
    /** Title, texts and buttons of the prompt. */
    public final androidx.biometric.BiometricPrompt.PromptInfo promptInfo;
    /** The caller's own prompt callback, told about every prompt event too; may be null. */
    public final androidx.biometric.BiometricPrompt.AuthenticationCallback callback;
    /** Cancelling it cancels the running prompt; may be null. */
    public final android.os.CancellationSignal cancellationSignal;

    public BiometricsBundle(androidx.fragment.app.Fragment host,
                            androidx.biometric.BiometricPrompt.PromptInfo promptInfo,
                            androidx.biometric.BiometricPrompt.AuthenticationCallback callback,
                            android.os.CancellationSignal cancellationSignal) {
        this.host = host;
        this.promptInfo = promptInfo;
        this.callback = callback;
        this.cancellationSignal = cancellationSignal;
    }
}
