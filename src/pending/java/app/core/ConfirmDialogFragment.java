package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import oneapp.ui.R;

public abstract class ConfirmDialogFragment extends CompatDialogFragment {
	public interface ResultListener {
		void onResult(boolean confirmed);
	}

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		final CompatAlertDialog.Builder builder = createBuilder();
		final Dialog dialog = builder.create();
		// Only the buttons close the dialog; a tap outside does nothing.
		dialog.setCanceledOnTouchOutside(false);
		if(dialog.getWindow() != null) {
			// getWindow() can return null, hence the check.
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

	protected abstract CompatAlertDialog.Builder createBuilder();

	/**
	 * The target fragment takes precedence over the activity. No result is sent if neither
	 * implements ResultListener, or if this fragment is being removed.
	 */
	private void notifyTarget(final boolean confirmed) {
		final ResultListener listener;
		final BaseFragment target = getTargetFragment();
		if(target instanceof ResultListener) {
			listener = (ResultListener) target;
		}
		else if(getActivity() instanceof ResultListener) {
			listener = (ResultListener) getActivity();
		}
		else {
			listener = null;
		}

		if(listener != null && !isRemoving()) {
			listener.onResult(confirmed);
		}
	}

	public static final class ThemedDialogBuilder extends CompatAlertDialog.Builder {
		public ThemedDialogBuilder(final Context context) {
			super(context, R.style.ConfirmDialogTheme);
		}
	}
}
