/*
 * Shows a confirmation dialog whose content comes from a subclass's createBuilder and reports a
 * yes/no result to whoever opened it. The two button listener classes forward clicks to onConfirm
 * or onCancel, and each of these dismisses the dialog and then passes the result to notifyTarget.
 * The result goes to the target fragment when it implements ResultListener, otherwise to the
 * hosting activity when that does, and is dropped when neither does.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

import oneapp.ui.R;

public abstract class ConfirmDialogFragment extends AppCompatDialogFragment {
	public interface ResultListener {
		void onResult(boolean confirmed);
	}

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		final AlertDialog.Builder builder = createBuilder();
		final Dialog dialog = builder.create();
		// Touches outside the dialog do not close it, so a stray touch cannot dismiss it without a
		// result.
		dialog.setCanceledOnTouchOutside(false);
		if(dialog.getWindow() != null) {
			// Guarded because getWindow can return null; the title bar is removed here, before the
			// dialog is shown.
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		}
		return dialog;
	}

	public void onConfirm() {
		dismiss();
		notifyTarget(true);
	}

	public void onCancel() {
		dismiss();
		notifyTarget(false);
	}

	protected abstract AlertDialog.Builder createBuilder();

	private void notifyTarget(final boolean confirmed) {
		final ResultListener listener;
		final Fragment target = getTargetFragment();
		if(target instanceof ResultListener) {
			listener = (ResultListener) target;
		}
		else if(getActivity() instanceof ResultListener) {
			listener = (ResultListener) getActivity();
		}
		else {
			listener = null;
		}

		// Delivered only when isRemoving() is false at this point, which comes after dismiss() in
		// both callers.
		if(listener != null && !isRemoving()) {
			listener.onResult(confirmed);
		}
	}

	/**
	 * Builder whose dialogs use the ConfirmDialogTheme style.
	 */
	public static final class ThemedDialogBuilder extends AlertDialog.Builder {
		public ThemedDialogBuilder(final Context context) {
			super(context, R.style.ConfirmDialogTheme);
		}
	}

	/**
	 * The button index `which` is ignored, so any button wired to this listener counts as a
	 * cancel.
	 */
	public static final class CancelClickListener implements DialogInterface.OnClickListener {
		final ConfirmDialogFragment fragment;

		public CancelClickListener(final ConfirmDialogFragment dialogFragment) {
			fragment = dialogFragment;
		}

		@Override
		public final void onClick(final DialogInterface dialog, final int which) {
			fragment.onCancel();
		}
	}

	/**
	 * The button index `which` is ignored, so any button wired to this listener counts as a
	 * confirm.
	 */
	public static final class ConfirmClickListener implements DialogInterface.OnClickListener {
		final ConfirmDialogFragment fragment;

		public ConfirmClickListener(final ConfirmDialogFragment dialogFragment) {
			fragment = dialogFragment;
		}

		@Override
		public final void onClick(final DialogInterface dialog, final int which) {
			fragment.onConfirm();
		}
	}
}
