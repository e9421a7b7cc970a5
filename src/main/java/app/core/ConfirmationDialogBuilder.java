/*
 * Collects a title, message, button texts and listeners, then shows them as a DialogFragment built
 * from a DialogSpec. show builds the dialog first, filling in a default title and, when no button
 * text is given, a default neutral text. It then attaches either a DialogResultFragment that
 * relays button presses to the listeners or, when no listener is set, the target fragment. The
 * dialog and its helper are added under fixed tags, replacing any earlier pair, in one transaction
 * that commits even after state saving. Instances are made through the nested Builder and start
 * out cancelable.
 */
package app.core;

import android.app.Activity;
import android.text.TextUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class ConfirmationDialogBuilder implements DialogCallback {
    public DialogSpec details;
    public boolean cancelable;
    public String message;
    public DialogCallback neutralButtonListener;
    public String neutralButtonText;
    public DialogCallback positiveButtonListener;
    public String positiveButtonText;
    private int requestCode;
    public String title;
    private Fragment targetFragment;

    @Override
    public final void show(FragmentActivity fragmentActivity) {
        // When the activity is finishing or destroyed, nothing is built or shown.
        if (!fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed()) {
            DialogFragment buildDialog = buildDialog(fragmentActivity);
            showDialog(fragmentActivity, buildDialog, createResultFragment(buildDialog));
        }
    }

    private static void showDialog(FragmentActivity fragmentActivity, DialogFragment dialogFragment, DialogResultFragment dialogResultFragment) {
        if (fragmentActivity != null && !fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed()) {
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Any earlier dialog and holder under the same tags are removed in the same
            // transaction, so a second show replaces the first pair instead of stacking a new one
            // on top.
            Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag("EXCEPTION_DIALOG_TAG");
            if (findFragmentByTag != null) {
                transaction.remove(findFragmentByTag);
            }
            Fragment findFragmentByTag2 = supportFragmentManager.findFragmentByTag("EXCEPTION_DIALOG_HOLDER_TAG");
            if (findFragmentByTag2 != null) {
                transaction.remove(findFragmentByTag2);
            }
            if (dialogResultFragment != null) {
                // Container id 0 adds both fragments without a view container; the DialogFragment
                // shows its own window.
                transaction.add(0, dialogResultFragment, "EXCEPTION_DIALOG_HOLDER_TAG");
            }
            transaction.add(0, dialogFragment, "EXCEPTION_DIALOG_TAG");
            // commitAllowingStateLoss does not throw after onSaveInstanceState, but the
            // transaction may be lost if the activity state is later restored.
            transaction.commitAllowingStateLoss();
        }
    }

    private DialogResultFragment createResultFragment(DialogFragment dialogFragment) {
        DialogResultFragment dialogResultFragment;
        // With no listeners no holder is needed and results go to targetFragment with requestCode,
        // which keep their defaults of null and 0 because this class never assigns them.
        if (this.positiveButtonListener == null && this.neutralButtonListener == null) {
            dialogResultFragment = null;
            dialogFragment.setTargetFragment(this.targetFragment, this.requestCode);
        } else {
            DialogResultFragment resultFragment = new DialogResultFragment();
            // The runnables read the listener fields when they run, so a listener changed after
            // show still takes effect, and each passes the holder's current activity; the holder's
            // negative action is wired to the neutral listener.
            resultFragment.positiveAction = new Runnable() {
                @Override
                public final void run() {
                    if (ConfirmationDialogBuilder.this.positiveButtonListener != null) {
                        ConfirmationDialogBuilder.this.positiveButtonListener.show(resultFragment.getActivity());
                    }
                }
            };
            resultFragment.negativeAction = new Runnable() {
                @Override
                public final void run() {
                    if (ConfirmationDialogBuilder.this.neutralButtonListener != null) {
                        ConfirmationDialogBuilder.this.neutralButtonListener.show(resultFragment.getActivity());
                    }
                }
            };
            dialogFragment.setTargetFragment(resultFragment, this.requestCode);
            dialogResultFragment = resultFragment;
        }
        return dialogResultFragment;
    }

    private DialogFragment buildDialog(Activity activity) {
        // Defaults are written back into this object's fields, so a later show reuses them, and a
        // missing spec falls back to a ConfirmDialogBuilder.
        if (this.details == null) {
            this.details = new ConfirmDialogBuilder();
        }
        if (TextUtils.isEmpty(this.title)) {
            this.title = activity.getString(17039380);
        }
        // A platform string becomes the neutral text when neither button text is set, so a dialog
        // configured without buttons still gets one.
        if (TextUtils.isEmpty(this.positiveButtonText) && TextUtils.isEmpty(this.neutralButtonText)) {
            this.neutralButtonText = activity.getString(17039360);
        }
        this.details.setTitle(this.title);
        this.details.setMessage(this.message);
        if (!TextUtils.isEmpty(this.positiveButtonText)) {
            this.details.setPositiveText(this.positiveButtonText);
        }
        // The neutral text fills the spec's negative button; with neither text present the dialog
        // is forced cancelable so that it can still be dismissed.
        if (!TextUtils.isEmpty(this.neutralButtonText)) {
            this.details.setNegativeText(this.neutralButtonText);
        } else if (TextUtils.isEmpty(this.positiveButtonText)) {
            this.cancelable = true;
        }
        this.details.setCancelable2(this.cancelable);
        return this.details.build();
    }

    public static final class Builder extends BaseBuilder<Builder> {
        /**
         * The package-private byte constructor is used because the no-argument constructor is
         * private.
         */
        public final ConfirmationDialogBuilder params = new ConfirmationDialogBuilder((byte) 0);
    }

    private ConfirmationDialogBuilder() {
        this.cancelable = true;
    }

    ConfirmationDialogBuilder(byte b) {
        this();
    }
}
