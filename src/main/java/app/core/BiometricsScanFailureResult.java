package app.core;

/** Why a biometric scan for a payment failed; each reason is its own subclass. */
public abstract class BiometricsScanFailureResult {

    private BiometricsScanFailureResult() {
    }

    /** Biometrics are locked until the device is unlocked with its credential. */
    public static final class PermanentLockout extends BiometricsScanFailureResult {
    }

    /** Biometrics are locked for a while after too many failed attempts. */
    public static final class TemporaryLockout extends BiometricsScanFailureResult {
    }

    /** The allowed number of attempts for this payment is used up. */
    public static final class AttemptsExceeded extends BiometricsScanFailureResult {
    }
}
