package app.core;

import android.content.Context;

import androidx.biometric.BiometricPrompt;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import javax.crypto.Cipher;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fingerprint sensor below API 30 (FingerprintManagerCompat). It has no dialog of its own, so
 * the app shows its scan dialog while it scans.
 */
public final class FingerprintCompat implements ScannerManager {
    private final FingerprintManagerCompat fingerprintManager;
    private final BiometricKeyManager keyManager;
    private CancellationSignal cancellationSignal;

    public FingerprintCompat(Context context, BiometricKeyManager keyManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(keyManager, "keyManager");
        this.fingerprintManager = FingerprintManagerCompat.from(context);
        this.keyManager = keyManager;
    }

    @Override
    public final String getHardwareType() {
        return "Fingerprint";
    }

    @Override
    public final void register(Function1<? super BiometricScanResult, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        scan(null, callback, null);
    }

    @Override
    public final boolean getHasOwnDialog() {
        return false;
    }

    @Override
    public final void cancelScanning() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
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
        scan(cipher, callback, unlocked -> keyManager.authorize(unlocked, data.encryptedSymmetricKey, data.random, data.profileId));
    }

    @Override
    public final void destroy() {
        cancelScanning();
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
        scan(cipher, callback, unlocked -> keyManager.authenticate(unlocked, data.encryptedSymmetricKey, data.random, data.encryptedSessionKey, data.profileId));
    }

    @Override
    public final boolean getHasBiometricsHardware() {
        return fingerprintManager.isHardwareDetected();
    }

    @Override
    public final boolean getHasEnrolledBiometrics() {
        return fingerprintManager.hasEnrolledFingerprints();
    }

    // Scans once (with cipher as the crypto object when given); a passed scan derives the keys
    // with the unlocked cipher.
    private void scan(Cipher cipher, final Function1<? super BiometricScanResult, Unit> callback, final Function1<Cipher, Pair<String, String>> derive) {
        cancelScanning();
        final CancellationSignal signal = new CancellationSignal();
        cancellationSignal = signal;
        fingerprintManager.authenticate(cipher == null ? null : new FingerprintManagerCompat.CryptoObject(cipher), 0, signal,
                new FingerprintManagerCompat.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        if (cancellationSignal == signal) {
                            cancellationSignal = null;
                        }
                        FingerprintManagerCompat.CryptoObject cryptoObject = result.getCryptoObject();
                        callback.invoke(BiometricScanResult.fromKeys(derive == null || cryptoObject == null ? null : derive.invoke(cryptoObject.getCipher())));
                    }

                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        if (cancellationSignal == signal) {
                            cancellationSignal = null;
                        }
                        callback.invoke(new BiometricScanResult.Failure(errMsgId, errString));
                    }
                }, null);
    }
}
