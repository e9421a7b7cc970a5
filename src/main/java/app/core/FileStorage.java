/*
 * Reports whether the SDK license is active and shows a two-button confirm dialog that the user
 * cannot dismiss by cancelling. The dialog's result reaches the caller through a
 * LicenseGate.Callback. The Runnables that call the callback are held by a separate
 * DialogResultFragment, which is added in the same transaction and set as the dialog's target
 * fragment.
 */
package app.core;

import io.scanbot.sdk.ScanbotSDK;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public final class FileStorage implements LicenseGate {

    private final ScanbotSDK sdk;
    private final FragmentActivity activity;

    public FileStorage(FragmentActivity activity) {
        this.activity = activity;
        // One SDK instance is created per object, with the activity as its context, and is reused
        // for every license check.
        this.sdk = new ScanbotSDK(activity);
    }

    // region license gate

    @Override
    public void showLicenseDialog(final LicenseGate.Callback callback) {
        Fragment dialogFragment = new ConfirmDialogBuilder().setCancelable2(false)
            .setTitle(this.activity
                .getString(com.brarerix.mobile.module.capture.R.string.captureTitleStyle))
            .setMessage(this.activity
                .getString(com.brarerix.mobile.module.capture.R.string.captureButtonStyle))
            .setNegativeText(this.activity
                .getString(com.brarerix.mobile.module.capture.R.string.captureStyle))
            .setPositiveText(this.activity
                .getString(com.brarerix.mobile.module.capture.R.string.captureDialogStyle))
            .build();

        DialogResultFragment fragment = new DialogResultFragment();
        fragment.positiveAction = new Runnable() {
            @Override
            public void run() {
                callback.onConfirmed();
            }
        };
        fragment.negativeAction = new Runnable() {
            @Override
            public void run() {
                callback.onCancelled();
            }
        };
        // The dialog and its result holder are added in the same transaction below, so both belong
        // to the same fragment manager.
        dialogFragment.setTargetFragment(fragment, 0);
        FragmentTransaction transaction = 
            this.activity.getSupportFragmentManager().beginTransaction();
        // Container id 0 adds the holder without placing it in any view, so it only carries the
        // two actions.
        transaction.add(0, fragment, "CONTROLLER_HOLDER_UPDATE_TAG");
        transaction.add(0, dialogFragment, "DIALOG_FRAGMENT_UPDATE_TAG");
        // commit only schedules the transaction, so the dialog appears when the manager next
        // executes pending transactions, not during this call.
        transaction.commit();
    }

    @Override
    public boolean isLicenseActive() {
        return sdk.isLicenseActive();
    }

    // endregion

}
