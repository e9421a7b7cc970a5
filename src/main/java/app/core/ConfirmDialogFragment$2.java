package app.core;

import android.content.DialogInterface;

public final class ConfirmDialogFragment$2 implements DialogInterface.OnClickListener {
	final ConfirmDialogFragment fragment;

	public ConfirmDialogFragment$2(final ConfirmDialogFragment dialogFragment) {
		fragment = dialogFragment;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Forwards any click from this listener to onCancel, which reports false.
		fragment.onCancel();
	}
}
