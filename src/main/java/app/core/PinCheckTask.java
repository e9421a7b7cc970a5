/*
 * Checks an entered PIN against the activity's blacklist. An allowed PIN shows the confirm prompt
 * and sets the activity's entry stage to 1; a blacklisted PIN schedules the PIN error dialog. On
 * both paths the entered bytes become the activity's pin buffer, and the pad is cleared.
 */
package app.core;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.PinEnteringActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PinCheckTask implements Runnable {
    public final AsciiBuffer encryptedPin;
    public final PinEnteringActivity activity;


    public PinCheckTask(PinEnteringActivity activity, AsciiBuffer encryptedPin) {
        super();

        this.activity = activity;
        this.encryptedPin = encryptedPin;
    }

    @Override

    public final void run() {
        final PinEnteringActivity activity = this.activity;
        final AsciiBuffer encryptedPin = this.encryptedPin;
        try {
            try {
                boolean blacklisted = false;
                // Compares byte content against each entry; the first match ends the scan.
                for (final byte[] blackListedPin : activity.blacklistEntries) {
                    if (AsciiBuffer.bytesEqual(encryptedPin.bytes, blackListedPin)) {
                        blacklisted = true;
                        break;
                    }
                }

                if (!blacklisted) {
                    final PinPadFragment pinFragment = activity.pinFragment;
                    final String message = activity.getString(R.string.pin_confirm_message);
                    Intrinsics.checkParameterIsNotNull(message, "message");
                    ((PinPadViewModel) pinFragment.viewModel$delegate.getValue()).presenter.view.showMessage(message);
                    // The return below still runs the finally block.
                    activity.entryStage = 1;
                    return;
                }

                // a blacklisted pin is reported as an invalid pin error
                throw new ApiErrorException("", "802");
            } catch (final ApiErrorException exception) {
                // handled below by showing the error dialog
            }
            // Reached only for a blacklisted PIN. The dialog is posted 100 ms later on the
            // fragment's view, and requireView throws if that view does not exist.
            activity.pinFragment.requireView().postDelayed(new PinErrorDialogTask(activity), 100L);
        } finally {
            // Runs on both paths, so the checked PIN is kept and the pad shows zero digits even
            // after the early return.
            activity.pinBuffer = encryptedPin;
            final PinPadPresenter presenter = ((PinPadViewModel) activity.pinFragment.viewModel$delegate.getValue()).presenter;
            presenter.setClearPinState();
            presenter.view.setEnteredDigits(0);
        }

    }

}
