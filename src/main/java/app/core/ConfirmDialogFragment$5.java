package app.core;

import android.content.DialogInterface;

public final class ConfirmDialogFragment$5 implements DialogInterface.OnClickListener {
	final ConfirmDialogFragment fragment;

	public ConfirmDialogFragment$5(final ConfirmDialogFragment dialogFragment) {
		fragment = dialogFragment;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Forwards any click from this listener to onConfirm, which reports true.
		fragment.onConfirm();
	}
}
