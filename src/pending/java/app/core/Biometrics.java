package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * An activity's biometrics (BiometricsViewModel keeps one per activity, provideBiometrics hands it
 * out): the device's scanner, the backend's fingerprint service and the stored fingerprint status.
 */
public final class Biometrics {
    public final ScannerManager scannerManager;
    private final FingerprintAuthenticationService service;
    private final FingerprintStorage storage;

    public Biometrics(ScannerManager scannerManager, FingerprintAuthenticationService service, FingerprintStorage storage) {
        Intrinsics.checkNotNullParameter(scannerManager, "scannerManager");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.scannerManager = scannerManager;
        this.service = service;
        this.storage = storage;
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
