package app.core;

import android.content.DialogInterface;

/** Once the SRP enrollment dialog is gone, the request to show it is cleared (saved state too). */
final class SrpEnrollmentDismissListener implements DialogInterface.OnDismissListener {
    private final LoginFragment fragment;

    SrpEnrollmentDismissListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        LoginFragment.getViewModel(fragment).shouldShowSrpEnrollmentDialogLiveData.setValue(false);
    }
}
