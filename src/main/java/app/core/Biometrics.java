package app.core;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * An activity's biometrics (BiometricsViewModel keeps one per activity, provideBiometrics hands it
 * out): the device's scanner, the backend's fingerprint service and the stored fingerprint status.
 */
public final class Biometrics {
    public final ScannerManager scannerManager;
    /** The scanner as the settings hub asks it whether the device supports biometrics. */
    public final ScannerManager deviceSupport;
    /** How the user chose to use the fingerprint, as the backend confirmed it at enrollment. */
    public final MutableLiveData<FingerprintPreference> fingerprintPreference = new MutableLiveData<>();
    private final FingerprintAuthenticationService service;
    private final FingerprintStorage storage;

    public Biometrics(ScannerManager scannerManager, FingerprintAuthenticationService service, FingerprintStorage storage) {
        Intrinsics.checkNotNullParameter(scannerManager, "scannerManager");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.scannerManager = scannerManager;
        this.deviceSupport = scannerManager;
        this.service = service;
        this.storage = storage;
    }

    /** True when the device has a biometric sensor and the user enrolled at least one biometric. */
    public final boolean isAvailable() {
        return scannerManager.getHasBiometricsHardware() && scannerManager.getHasEnrolledBiometrics();
    }

    /** Stores the fingerprint status (e.g. the one a backend error reports); onStored, if given, runs after. */
    public final void setStatus(Function0<Unit> onStored, StatusCode2 status) {
        Intrinsics.checkNotNullParameter(status, "status");
        storage.setStatus(status);
        if (onStored != null) {
            onStored.invoke();
        }
    }
}
