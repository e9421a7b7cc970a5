package app.core;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * An activity's biometrics (BiometricsViewModel keeps one per activity, provideBiometrics hands it
 * out): the device's scanner, the backend's fingerprint service and the stored fingerprint status.
 * It is also the scope of its own work (main thread), cancelled when the view model is cleared.
 */
public final class Biometrics implements CoroutineScope {
    public final ScannerManager scannerManager;
    /** The scanner as the settings hub asks it whether the device supports biometrics. */
    public final ScannerManager deviceSupport;
    /** How the user chose to use the fingerprint, as the backend confirmed it at enrollment. */
    public final MutableLiveData<FingerprintPreference> fingerprintPreference = new MutableLiveData<>();
    private final FingerprintAuthenticationService service;
    private final FingerprintStorage storage;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /** The scanner as the login screen drives it (see Authenticator). */
    public final Authenticator authenticator = new Authenticator();
    /** The statuses the scan dialog shows, each delivered once. */
    public final MutableLiveData<Consumable<AuthStatus>> authStatusEvents = new MutableLiveData<>();
    /**
     * What a scan asks of the login screen, each delivered once: log in with the credentials the
     * scan released (LoginRequested), or the scan was given up (LoginCancelled).
     */
    public final MutableLiveData<Consumable<LoginEvent>> loginEvent = new MutableLiveData<>();
    /** Where a scan asks for the app's own scan dialog (BiometricsViewModel's model), for scanners without one. */
    MutableLiveData<Consumable<Biometrics>> scanDialogRequests;
    /**
     * What the scan dialog shows now (ScanDialogState values; ScanDialogPresenter observes it).
     * Raw because the state classes still wait in src/pending: make it MutableLiveData<ScanDialogState> when they move.
     */
    @SuppressWarnings("rawtypes")
    public final MutableLiveData scanState = new MutableLiveData();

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

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    /** True when biometric login is set up here: a usable scanner and credentials stored for it. */
    public final boolean isReady() {
        return isAvailable() && storage.hasCredentials();
    }

    /**
     * Unavailable without a usable scanner or while the backend has fingerprint login blocked or
     * locked; AuthStateSuccess once the backend confirmed it (ACTIVE) and credentials are stored;
     * otherwise BIOMETRICS (usable, not set up yet).
     */
    public final AuthMode getAuthMode() {
        if (!isAvailable()) {
            return AuthMode.Unavailable.INSTANCE;
        }
        StatusCode2 status = storage.getStatus();
        if (status == StatusCode2.BLOCKED || status == StatusCode2.LOCKED) {
            return AuthMode.Unavailable.INSTANCE;
        }
        if (status == StatusCode2.ACTIVE && storage.hasCredentials()) {
            return AuthMode.AuthStateSuccess.INSTANCE;
        }
        return AuthMode.BIOMETRICS;
    }

    /**
     * Keeps the credentials a later scan releases to log in with (encrypted, see
     * FingerprintStorage). Without both a name and a password nothing is stored.
     */
    public final void storeCredentials(String username, String password) {
        if (username == null || password == null) {
            return;
        }
        storage.setCredentials(username, password);
    }

    /** StartBiometrics starts a scan for a login; Error stops the running scan. */
    public final void dispatch(AuthEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof AuthEvent.StartBiometrics) {
            authenticator.start();
        } else if (event instanceof AuthEvent.Error) {
            authenticator.stop();
        }
    }

    /**
     * The scan for a biometric login: a passed scan releases the stored credentials as a
     * LoginRequested event; a failed one ends the scan.
     */
    public final class Authenticator {
        private volatile boolean active;

        /** The kind of scanner (e.g. fingerprint, face), as analytics names it. */
        public final String getName() {
            return scannerManager.getHardwareType();
        }

        /** False when the user switched fingerprint login off or the backend turned it off. */
        public final boolean isEnabled() {
            StatusCode2 status = storage.getStatus();
            return fingerprintPreference.getValue() != FingerprintPreference.OFF
                    && status != StatusCode2.OFF && status != StatusCode2.DISABLED;
        }

        /** True when a scan could release credentials now. */
        public final boolean canAuthenticate() {
            return isReady() && isEnabled() && !(getAuthMode() instanceof AuthMode.Unavailable);
        }

        /** True while a scan runs. */
        public final boolean isActive() {
            return active;
        }

        /** Stops the running scan, if any. */
        public final void cancel() {
            if (active) {
                active = false;
                scannerManager.cancelScanning();
            }
        }

        final void start() {
            if (active || !canAuthenticate()) {
                return;
            }
            active = true;
            if (!scannerManager.getHasOwnDialog() && scanDialogRequests != null) {
                scanDialogRequests.setValue(new Consumable<>(Biometrics.this));
            }
            scannerManager.register(result -> {
                onScanResult(result);
                return Unit.INSTANCE;
            });
        }

        final void stop() {
            cancel();
        }

        private void onScanResult(BiometricScanResult result) {
            if (!active) {
                // Cancelled meanwhile: a late result is dropped.
                return;
            }
            active = false;
            if (result instanceof BiometricScanResult.Success) {
                Pair<String, String> credentials = storage.getCredentials();
                if (credentials != null) {
                    loginEvent.postValue(new Consumable<>(new LoginEvent.LoginRequested(credentials.getFirst(), credentials.getSecond())));
                    return;
                }
            } else if (result instanceof BiometricScanResult.Failure) {
                scannerManager.cancelScanning();
                return;
            }
            // No usable scanner, or the stored credentials could not be read: the scan is given up.
            loginEvent.postValue(new Consumable<>(LoginEvent.LoginCancelled.INSTANCE));
        }
    }
}
