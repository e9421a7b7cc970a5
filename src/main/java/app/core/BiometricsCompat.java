package app.core;

import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import javax.crypto.Cipher;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.brarerix.mobile.R;

/**
 * The device's biometrics from API 30 on, through the system prompt (BiometricsPromptAdapter),
 * which is its own dialog.
 */
public final class BiometricsCompat implements ScannerManager {
    private final Context context;
    private final BiometricManager biometricManager;
    private final BiometricKeyManager keyManager;
    private final BiometricsPromptAdapter promptAdapter;

    public BiometricsCompat(Context context, BiometricKeyManager keyManager, BiometricsPromptAdapter promptAdapter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        Intrinsics.checkNotNullParameter(promptAdapter, "promptAdapter");
        this.context = context;
        this.biometricManager = BiometricManager.from(context);
        this.keyManager = keyManager;
        this.promptAdapter = promptAdapter;
    }

    @Override
    public final String getHardwareType() {
        return "Biometrics";
    }

    @Override
    public final void register(Function1<? super BiometricScanResult, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        scan(null, R.string.biometrics_dialog_title, callback, null);
    }

    @Override
    public final boolean getHasOwnDialog() {
        return true;
    }

    @Override
    public final void cancelScanning() {
        promptAdapter.cancel();
    }

    @Override
    public final void authorize(final AuthorizationData data, Function1<? super BiometricScanResult, Unit> callback) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Cipher cipher = keyManager.decryptionCipher(data.iv);
        if (cipher == null) {
            callback.invoke(new BiometricScanResult.Failure(BiometricPrompt.ERROR_UNABLE_TO_PROCESS, null));
            return;
        }
        scan(cipher, R.string.biometrics_dialog_title, callback, unlocked -> keyManager.authorize(unlocked, data.encryptedSymmetricKey, data.random, data.profileId));
    }

    @Override
    public final void destroy() {
        promptAdapter.cancel();
    }

    @Override
    public final void authenticate(final AuthenticationData data, int title, Function1<? super BiometricScanResult, Unit> callback) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Cipher cipher = keyManager.decryptionCipher(data.iv);
        if (cipher == null) {
            callback.invoke(new BiometricScanResult.Failure(BiometricPrompt.ERROR_UNABLE_TO_PROCESS, null));
            return;
        }
        scan(cipher, title, callback, unlocked -> keyManager.authenticate(unlocked, data.encryptedSymmetricKey, data.random, data.encryptedSessionKey, data.profileId));
    }

    @Override
    public final boolean getHasBiometricsHardware() {
        int result = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        return result != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE && result != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                && result != BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED;
    }

    @Override
    public final boolean getHasEnrolledBiometrics() {
        return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    // Shows the system prompt once (with cipher as the crypto object when given); a passed scan
    // derives the keys with the unlocked cipher.
    private void scan(Cipher cipher, int title, final Function1<? super BiometricScanResult, Unit> callback, final Function1<Cipher, Pair<String, String>> derive) {
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(title))
                .setNegativeButtonText(context.getString(android.R.string.cancel))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build();
        promptAdapter.authenticate(promptInfo, cipher == null ? null : new BiometricPrompt.CryptoObject(cipher), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
                callback.invoke(BiometricScanResult.fromKeys(derive == null || cryptoObject == null ? null : derive.invoke(cryptoObject.getCipher())));
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.invoke(new BiometricScanResult.Failure(errorCode, errString));
            }
        });
    }
}
