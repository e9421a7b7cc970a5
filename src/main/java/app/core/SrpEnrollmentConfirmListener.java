package app.core;

import android.content.DialogInterface;

/** The SRP enrollment dialog's confirm button: the user goes on to enter the mobile PIN. */
final class SrpEnrollmentConfirmListener implements DialogInterface.OnClickListener {
    private final LoginFragment fragment;

    SrpEnrollmentConfirmListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LoginFragment.getViewModel(fragment).setIdleState(null);
    }
}
