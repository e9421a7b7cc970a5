/*
 * Keeps a single tagged progress dialog fragment showing while activity tasks run, acting as the
 * listener that ActivityAsyncTask reports to. Starting a task or confirming records an entry in
 * the dialog's task list, creating and adding the dialog if none exists; finishing or dismissing
 * asks the dialog to remove an entry. pendingDialog covers the gap between committing the add and
 * the fragment manager running it.
 */
package app.core;

import android.app.Activity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class ProgressDialogController implements ActionCallbacks, LoadingTaskListener {
    private final FragmentActivity host;
    // A dialog whose add is committed but not yet run; its tag finds it only once the add has run.
    private ProgressDialogFragment pendingDialog;

    public ProgressDialogController(FragmentActivity fragmentActivity) {
        this.host = fragmentActivity;
    }

    @Override
    public final void onTaskStarted(ActivityAsyncTask<?, ?, ?> activityAsyncTask) {
        attachTask(activityAsyncTask, true);
    }

    @Override
    public final void onConfirm() {
        // Records a null entry, the same value onDismiss later hands to removeTask.
        attachTask(null, true);
    }

    @Override
    public final void onTaskFinished(ActivityAsyncTask<?, ?, ?> activityAsyncTask) {
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) host.getSupportFragmentManager().findFragmentByTag("TAG_ActivityProgressDialog");
        if (progressDialogFragment != null) {
            progressDialogFragment.removeTask(activityAsyncTask);
        }
    }

    @Override
    public final void onDismiss() {
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) host.getSupportFragmentManager().findFragmentByTag("TAG_ActivityProgressDialog");
        if (progressDialogFragment != null) {
            progressDialogFragment.removeTask(null);
        }
    }

    public final void attachTask(ActivityAsyncTask<?, ?, ?> activityAsyncTask, boolean z) {
        synchronized (this) {
            Fragment progressDialog = host.getSupportFragmentManager().findFragmentByTag("TAG_ActivityProgressDialog");
            if (progressDialog == null) {
                // Without this fallback, a second task starting before the first add has run would
                // miss the tag lookup and add another dialog.
                progressDialog = pendingDialog;
            }
            // A fragment under this tag that is not a ProgressDialogFragment is left alone and
            // nothing is recorded.
            if (progressDialog == null || (progressDialog instanceof ProgressDialogFragment)) {
                ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) progressDialog;
                if (progressDialogFragment == null) {
                    progressDialogFragment = ProgressDialogFragment.newInstance(0, z);
                    // On a finishing host the new dialog is neither added nor kept as pending, yet
                    // the task is still recorded in it below.
                    if (!((Activity) host).isFinishing()) {
                        FragmentManager supportFragmentManager = host.getSupportFragmentManager();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.add(0, progressDialogFragment, "TAG_ActivityProgressDialog");
                        pendingDialog = progressDialogFragment;
                        // Clears pendingDialog once the add has run, taking this controller's
                        // lock; commitAllowingStateLoss lets the add proceed even after the host
                        // has saved its state.
                        transaction.runOnCommit(new Runnable() {
                            @Override
                            public void run() {
                                synchronized (ProgressDialogController.this) {
                                    pendingDialog = null;
                                }
                            }
                        });
                        transaction.commitAllowingStateLoss();
                    }
                }
                // The tasks list is guarded by the fragment's own monitor, nested inside this
                // controller's lock.
                synchronized (progressDialogFragment) {
                    progressDialogFragment.tasks.add(activityAsyncTask);
                }
            }
        }
    }
}
