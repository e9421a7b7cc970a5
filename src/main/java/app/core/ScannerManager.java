package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A device's biometric scanner (fingerprint sensor, system prompt, or none). */
public interface ScannerManager {
    /** Called once when the activity's biometrics are first created. */
    default void initialize() {
    }

    String getHardwareType();

    /** Scans without the stored key (checks the user only) and reports to callback. */
    void register(Function1<? super BiometricScanResult, Unit> callback);

    /** True when the scanner shows its own dialog (the system prompt), so the app shows none. */
    boolean getHasOwnDialog();

    void cancelScanning();

    void authorize(AuthorizationData data, Function1<? super BiometricScanResult, Unit> callback);

    void destroy();

    /** Scans with the stored key; title is the prompt's title where the scanner has its own dialog. */
    void authenticate(AuthenticationData data, int title, Function1<? super BiometricScanResult, Unit> callback);

    boolean getHasBiometricsHardware();

    boolean getHasEnrolledBiometrics();

    /** True when the device can do biometric login at all (it has the hardware). */
    default boolean isSupported() {
        return getHasBiometricsHardware();
    }
}
