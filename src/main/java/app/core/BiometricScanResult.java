package app.core;

import androidx.biometric.BiometricPrompt;

import kotlin.Pair;

/** What a biometric scan of a ScannerManager reports. */
public abstract class BiometricScanResult {

    private BiometricScanResult() {
    }

    /**
     * The result of a passed scan: for a scan with the stored key, the key and evidence that
     * BiometricKeyManager derived (a failed derivation reports a Failure); null for a scan without.
     */
    public static BiometricScanResult fromKeys(Pair<String, String> keys) {
        if (keys == null) {
            return new Success(null, null);
        }
        if (keys.getFirst() == null) {
            return new Failure(BiometricPrompt.ERROR_UNABLE_TO_PROCESS, null);
        }
        return new Success(keys.getFirst(), keys.getSecond());
    }

    public static final class Success extends BiometricScanResult {
        public final String key;
        public final String evidence;

        public Success(String key, String evidence) {
            this.key = key;
            this.evidence = evidence;
        }
    }

    /** The scan ended with an error of the sensor or prompt (BiometricPrompt.ERROR_* codes). */
    public static final class Failure extends BiometricScanResult {
        public final int errorCode;
        public final CharSequence message;

        public Failure(int errorCode, CharSequence message) {
            this.errorCode = errorCode;
            this.message = message;
        }
    }

    /** The device has no usable scanner. */
    public static final class unavailable extends BiometricScanResult {
        public static final unavailable INSTANCE = new unavailable();

        private unavailable() {
        }
    }
}
