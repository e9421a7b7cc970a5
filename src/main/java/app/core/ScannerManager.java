package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A device's biometric scanner (fingerprint sensor, system prompt, or none). */
public interface ScannerManager {
    /** Called once when the activity's biometrics are first created. */
    default void initialize() {
    }

    String getHardwareType();

    void register(Function1<? super ScanResult, Unit> callback);

    boolean getHasOwnDialog();

    void cancelScanning();

    void destroy();

    boolean getHasBiometricsHardware();

    boolean getHasEnrolledBiometrics();
}
