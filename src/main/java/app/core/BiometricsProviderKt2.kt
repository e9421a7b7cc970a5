/*
 * Builds a Biometrics object for a FragmentActivity. It picks a scanner manager by SDK level and
 * keeps a BiometricsViewModel in the activity's view model store. It also has a
 * ScanDialogController observe the model's showBiometricDialog live data. All of this work runs on
 * the main thread.
 */
@file:JvmName("BiometricsProviderKt")

package app.core

import android.os.Build
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.core.FingerprintAuthenticationService as BiometricsService

public fun provideFingerprintCompatBiometrics(activity: FragmentActivity, storage: FingerprintStorage, service: BiometricsService): Biometrics {
    // Each call makes a new FingerprintCompat on the application context with a new key manager,
    // even when the view model already exists.
    val fingerprintCompat = FingerprintCompat(activity.applicationContext, BiometricKeyManager())
    return provideBiometrics(activity, fingerprintCompat, service, storage)
}

/**
 * The factory runs only when the activity's store has no BiometricsViewModel yet, so initialize is
 * called only then. On later calls for the same activity, the passed scanner manager, service and
 * storage are unused and the stored view model is returned.
 */
public fun provideBiometrics(activity: FragmentActivity, scannerManager: ScannerManager, service: BiometricsService, storage: FingerprintStorage): Biometrics {
    // ViewModelProvider access and LiveData.observe are main-thread operations, hence the wrapper.
    return onMainThread {
        val viewModelFactory = object : ViewModelProvider.Factory {
            public override fun <VM: ViewModel> create(aClass: Class<VM>): VM {
                scannerManager.initialize()
                return BiometricsViewModel(scannerManager, service, storage) as VM
            }
        }

        val biometricsViewModel = ViewModelProvider(activity.getViewModelStore(), viewModelFactory).get(BiometricsViewModel::class.java)

        val scanDialogController = ScanDialogController(activity)

        // Each call adds another dialog controller and observer, bound to the activity's
        // lifecycle.
        biometricsViewModel.model.showBiometricDialog.observe(activity, ScanDialogController.ScanDialogObserver(scanDialogController))

        biometricsViewModel.biometrics
    }
}

public fun provideBiometricsCompatBiometrics(activity: FragmentActivity, storage: FingerprintStorage, service: BiometricsService): Biometrics {
    // For example, SDK 30 uses the prompt-based BiometricsCompat, while SDK 29 takes the
    // fingerprint-compat branch.
    return if (Build.VERSION.SDK_INT >= 30) {
        provideBiometrics(activity, BiometricsCompat(activity.applicationContext, BiometricKeyManager(), BiometricsPromptAdapter(activity)), service, storage)
    } else {
        provideFingerprintCompatBiometrics(activity, storage, service)
    }
}

/** The activity's biometrics, with the app's fingerprint service and the fingerprint store in its preferences. */
public fun provideBiometrics(activity: FragmentActivity): Biometrics {
    return provideBiometricsCompatBiometrics(activity, FingerprintStorage(activity.applicationContext), AppContext.getInstance().createSettings())
}

// Runs the block directly when already on the main thread, otherwise blocks until it has run there.
private inline fun <T> onMainThread(crossinline block: () -> T): T {
    // A thread without a looper has myLooper null, which differs from the main looper, so it takes
    // the blocking branch.
    return if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        runBlocking(Dispatchers.Main) { block() }
    }
}
