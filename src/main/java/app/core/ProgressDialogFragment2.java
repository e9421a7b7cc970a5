/*
 * Shows a progress indicator in a retained, non-cancelable dialog whose transparent window
 * displays only the progress_dialog layout. addProgressDialog and showProgressDialog each build an
 * instance from default Options and attach it under one fixed tag. dismissProgress later looks it
 * up by that tag and dismisses it, doing nothing if none is attached.
 */
package app.core;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;

import oneapp.ui.R;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * DialogFragment that displays a simple {@link android.app.ProgressDialog}
 */
public class ProgressDialogFragment2 extends DialogFragment {
    /**
     * Every helper adds and looks up the dialog under this one tag, so dismissProgress only finds
     * dialogs that these helpers attached.
     */
    private static final String FRAGMENT_TAG_PROGRESS_DIALOG = "FRAGMENT_TAG_PROGRESS_DIALOG";

    /**
     * Adds the dialog in a new transaction and commits it.
     */
    public static void addProgressDialog(FragmentManager fragmentManager) {
        ProgressDialogFragment2.Options options = new ProgressDialogFragment2.Options();
        ProgressDialogFragment2 fragment = new ProgressDialogFragment2();
        fragment.setArguments(options.arguments);
        fragment.setCancelable(options.cancelable);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Container id 0 attaches the fragment without placing it in any view, so only its dialog
        // window appears; commitAllowingStateLoss lets this run even after the host has saved its
        // state.
        ft.add(0, fragment, FRAGMENT_TAG_PROGRESS_DIALOG);
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows the dialog using the supplied FragmentManager.
     *
     * @param fragmentManager manager the dialog is shown with
     */
    public static void showProgressDialog(FragmentManager fragmentManager) {
        ProgressDialogFragment2.Options options = new ProgressDialogFragment2.Options();
        ProgressDialogFragment2 fragment = new ProgressDialogFragment2();
        fragment.setArguments(options.arguments);
        fragment.setCancelable(options.cancelable);
        // show() commits normally, so unlike addProgressDialog it throws IllegalStateException if
        // the host state has already been saved.
        fragment.show(fragmentManager, FRAGMENT_TAG_PROGRESS_DIALOG);
    }

    /**
     * Dismisses the dialog, if shown, allowing state loss.
     */
    public static void dismissProgress(FragmentManager fragmentManager) {
        ProgressDialogFragment2 fragment = (ProgressDialogFragment2) fragmentManager.findFragmentByTag(FRAGMENT_TAG_PROGRESS_DIALOG);
        if (fragment != null) fragment.dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        // The arguments come from Options, whose Bundle is empty by default, so cancelListener is
        // null and nothing more runs; a value of "activity" checks the host activity for
        // CancelListener, and a "fragment:" value looks up the fragment tagged with the text after
        // that prefix.
        final String cancelListener = getArguments().getString("cancelListener");
        if (cancelListener != null) {
            if ("activity".equals(cancelListener)) {
                final FragmentActivity act = getActivity();
                if (act == null || !CancelListener.class.isInstance(act)) {
                    return;
                }
            } else if (cancelListener.startsWith("fragment:")) {
                getFragmentManager().findFragmentByTag(cancelListener.substring("fragment:".length()));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes instead of being recreated.
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // ProgressDialog sets its own content in onCreate; calling setContentView after super
        // replaces that content with the progress_dialog layout.
        Dialog progressDialog = new ProgressDialog(getActivity()) {
            @Override
            protected final void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.progress_dialog);
            }
        };
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Use a transparent window background.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }

    /**
     * Interface for notifying the embedder (activity or containing fragment) about
     * cancellation.
     */
    public interface CancelListener {
    }

    /**
     * Options for the progress dialog.
     */
    public static final class Options {
        final Bundle arguments = new Bundle();
        boolean cancelable = false;
    }
}
