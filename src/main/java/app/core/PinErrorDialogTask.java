/*
 * Shows the PIN error title and message, taken from the onboarding module's strings, on the
 * activity's PIN pad fragment. PinCheckTask posts it with a delay.
 */
package app.core;

import com.brarerix.mobile.app.activities.PinEnteringActivity;

public final class PinErrorDialogTask implements Runnable {
    public final PinEnteringActivity activity;

    public PinErrorDialogTask(PinEnteringActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        final PinEnteringActivity activity = this.activity;
        activity.pinFragment.showError(
                activity.getString(com.brarerix.mobile.module.onboarding.R.string.pin_error_title),
                activity.getString(com.brarerix.mobile.module.onboarding.R.string.pin_error_message));
    }
}
