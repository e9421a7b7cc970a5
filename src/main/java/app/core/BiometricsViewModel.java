package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

/** Keeps an activity's Biometrics across configuration changes; the scanner is released with it. */
public final class BiometricsViewModel extends ViewModel {
    public final Model model = new Model();
    public final Biometrics biometrics;

    public BiometricsViewModel(ScannerManager scannerManager, FingerprintAuthenticationService service, FingerprintStorage storage) {
        Intrinsics.checkNotNullParameter(scannerManager, "scannerManager");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.biometrics = new Biometrics(scannerManager, service, storage);
        this.biometrics.scanDialogRequests = model.showBiometricDialog;
    }

    @Override
    protected void onCleared() {
        biometrics.scannerManager.destroy();
        CoroutineScopeKt.cancel(biometrics, null);
    }

    /** What the activity observes: a scan that needs the app's own scan dialog. */
    public static final class Model {
        public final MutableLiveData<Consumable<Biometrics>> showBiometricDialog = new MutableLiveData<>();
    }
}
