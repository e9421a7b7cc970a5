package app.core;

import com.brarerix.mobile.home.di.UnblockBiometricsWarningDialogModule;
import com.brarerix.mobile.home.unblockfingerprint.UnblockBiometricsWarningDialogFragment;

/**
 * Dialog that unblocks biometric login: Dagger subcomponent of ApplicationComponent, which implements it (with its Builder)
 * as a nested class.
 */
public interface UnblockBiometricsComponent {
    void injectUnblockBiometricsDialog(UnblockBiometricsWarningDialogFragment unblockBiometricsWarningDialog);

    interface Builder {
        UnblockBiometricsComponent buildUnblockBiometrics();

        Builder setUnblockModule(UnblockBiometricsWarningDialogModule module);
    }
}
