package app.core;

import android.app.Activity;

import app.core.gD;
import app.core.gh;
import app.core.gl;
import app.core.go;
import app.core.gz;

/**
 * All tasks of one host share a single progress dialog, found by its tag.
 */
public final class ProgressDialogController implements ActionCallbacks, LoadingTaskListener {
    private final gl host;

    public ProgressDialogController(gl fragmentActivity) {
        this.host = fragmentActivity;
    }

    @Override
    public final void onTaskStarted(ActivityAsyncTask<?, ?, ?> activityAsyncTask) {
        attachTask(activityAsyncTask, true);
    }

    @Override
    public final void onConfirm() {
        // Records a null entry on the dialog; onDismiss removes that null.
        attachTask(null, true);
    }

    @Override
    public final void onTaskFinished(ActivityAsyncTask<?, ?, ?> activityAsyncTask) {
        // No dialog under the tag means there is nothing to remove.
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

    /**
     * The dialog is created only when the tag is free. When the tag holds another fragment type,
     * nothing is attached.
     */
    public final void attachTask(ActivityAsyncTask<?, ?, ?> activityAsyncTask, boolean z) {
        synchronized (this) {
            go progressDialog = host.getSupportFragmentManager().findFragmentByTag("TAG_ActivityProgressDialog");
            if (progressDialog == null || (progressDialog instanceof ProgressDialogFragment)) {
                ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) progressDialog;
                if (progressDialogFragment == null) {
                    progressDialogFragment = ProgressDialogFragment.newInstance(0, z);
                    // On a finishing host the new fragment is never added, yet the task is still
                    // recorded on it.
                    if (!((Activity) host).isFinishing()) {
                        gz supportFragmentManager = host.getSupportFragmentManager();
                        gD transaction = new gh(supportFragmentManager);
                        transaction.e(0, progressDialogFragment, "TAG_ActivityProgressDialog", 1);
                        transaction.a();
                    }
                }
                // The fragment's task list is guarded by the fragment's own monitor.
                synchronized (progressDialogFragment) {
                    progressDialogFragment.tasks.add(activityAsyncTask);
                }
            }
        }
    }
}
