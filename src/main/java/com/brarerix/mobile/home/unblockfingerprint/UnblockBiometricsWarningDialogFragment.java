package com.brarerix.mobile.home.unblockfingerprint;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import app.core.ComponentResolver;
import app.core.UnblockBiometricsWarningDialogViewModel;
import kotlin.jvm.functions.Function0;

/**
 * Dialog that warns the user their biometric login is blocked. Its view model factory comes from
 * the unblock-biometrics subcomponent (UnblockBiometricsComponent.injectUnblockBiometricsDialog).
 */
public final class UnblockBiometricsWarningDialogFragment extends DialogFragment {
    public Function0<UnblockBiometricsWarningDialogViewModel> vmFactory;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ComponentResolver.getComponent(this).getUnblockBiometricsComponentBuilder()
                .buildUnblockBiometrics()
                .injectUnblockBiometricsDialog(this);
    }
}
