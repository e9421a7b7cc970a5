/*
 * Shows a progress dialog that stays up while registered background tasks run, and stops them when
 * the dialog is cancelled. Tasks are kept in a synchronized set; removeTask drops one and
 * dismisses the dialog once the set is empty. Cancelling cancels every task, clears the set and
 * signals the activity's SimpleCallback. The instance is retained across activity re-creation, and
 * onAttach reattaches each stored task to the new activity, which must implement SimpleCallback.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ProgressDialogFragment extends DialogFragment {
    /**
     * Key for the optional progress style; onCreateDialog applies a style only when this key is
     * present.
     */
    private static String STYLE_ARG;
    private static final String CANCELABLE_ARG = "";
    /**
     * Set to true on dismissal and reset to false in onCreate; volatile so a write on one thread
     * is seen by reads on others.
     */
    private volatile boolean dismissed;
    /**
     * Synchronized set so that single add and remove calls from different threads do not corrupt
     * it.
     */
    final Set<ActivityAsyncTask<?, ?, ?>> tasks = Collections.synchronizedSet(new HashSet<ActivityAsyncTask<?, ?, ?>>());
    private SimpleCallback callback;

    /**
     * A null progressStyle leaves the style key out, so the ProgressDialog keeps its default
     * style.
     */
    public static ProgressDialogFragment newInstance(Integer progressStyle, boolean cancelable) {
        Bundle args = new Bundle();
        if (progressStyle != null) {
            args.putInt(STYLE_ARG, progressStyle);
        }
        args.putBoolean(CANCELABLE_ARG, cancelable);
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void removeTask(ActivityAsyncTask<?, ?, ?> task) {
        // Removal and the emptiness check run under the fragment's lock, the same lock onCancel
        // holds, so a cancel cannot slip in between them.
        synchronized (this) {
            tasks.remove(task);
            if (tasks.isEmpty()) {
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        dismissed = true;
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // After re-creation, the retained tasks are pointed at the new activity; an activity that
        // is not a SimpleCallback causes a RuntimeException.
        if (activity instanceof SimpleCallback) {
            this.callback = (SimpleCallback) activity;
            for (ActivityAsyncTask<?, ?, ?> task : tasks) {
                if (task != null) {
                    task.attachActivity(activity);
                }
            }
        } else {
            throw new RuntimeException("Enclosing activities of ProgressDialogFragment should be implement LoadingProgressCallBack");
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        synchronized (this) {
            // Cancel all running background tasks.
            for (ActivityAsyncTask<?, ?, ?> task : tasks) {
                if (task != null) {
                    task.cancel(true);
                }
            }
            // The set is cleared once every task is cancelled, so those tasks are no longer
            // tracked.
            tasks.clear();
            if (callback != null) {
                callback.onDone();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the task set and this fragment alive while the activity is
        // re-created.
        setRetainInstance(true);
        this.dismissed = false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog progressDialog = new ProgressDialog(getActivity()) {
            @Override
            protected final void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

                // method from android.app.Dialog that sets the content of a dialog.
                setContentView(oneapp.ui.R.layout.progress_dialog);
            }
        };
        progressDialog.setCanceledOnTouchOutside(false);
        // The cancelable flag goes to both the dialog and the DialogFragment, because
        // DialogFragment applies its own cancelable setting to the dialog it shows.
        progressDialog.setCancelable(getArguments().getBoolean(CANCELABLE_ARG));
        setCancelable(getArguments().getBoolean(CANCELABLE_ARG));
        if (getArguments().containsKey(STYLE_ARG)) {
            int progressStyle = getArguments().getInt(STYLE_ARG);
            progressDialog.setProgressStyle(progressStyle);
        }
        return progressDialog;
    }

    @Override
    public void onDestroyView() {
        // For a retained instance, clearing the dismiss message stops the dialog from being
        // dismissed when its view is destroyed during re-creation.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the callback on detach stops onCancel from notifying an activity that is gone.
        this.callback = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A transparent window background lets only the custom progress layout show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
