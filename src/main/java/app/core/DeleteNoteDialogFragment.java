package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.HashMap;

import kotlin.Metadata;

import oneapp.transactions.R;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/transactions/details/notes/DeleteNoteDialogFragment;", "Landroidx/fragment/app/DialogFragment;", "Loneapp/transactions/details/notes/DeleteNoteDialogFragment$OnDeleteNoteDialogClickListener;", "clickListener", "", "configure", "(Loneapp/transactions/details/notes/DeleteNoteDialogFragment$OnDeleteNoteDialogClickListener;)V", "Landroid/os/Bundle;", "savedInstanceState", "Landroid/app/Dialog;", "onCreateDialog", "(Landroid/os/Bundle;)Landroid/app/Dialog;", "onDeleteNoteDialogClickListener", "Loneapp/transactions/details/notes/DeleteNoteDialogFragment$OnDeleteNoteDialogClickListener;", "<init>", "()V", "OnDeleteNoteDialogClickListener", "transactions_release"}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\b\0\u0018\u00002\u00020\u0001:\u0001\u0010B\u0007\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0019\u0010\n\u001a\u00020\t2\b\u0010\b\u001a\u0004\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\n\u0010\u000bR\u0018\u0010\f\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\f\u0010\r\u00a8\u0006\u0011")
public final class DeleteNoteDialogFragment extends DialogFragment {

	OnDeleteNoteDialogClickListener clickListener;

	private HashMap viewCache;

	public static final OnDeleteNoteDialogClickListener getClickListener(DeleteNoteDialogFragment $this) {
		return $this.clickListener;
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setMessage(R.string.delete_note_dialog_text)
				.setPositiveButton(R.string.delete_note_dialog_delete, new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(final DialogInterface dialog, final int which) {
				DeleteNoteDialogFragment.OnDeleteNoteDialogClickListener clickListener = DeleteNoteDialogFragment.getClickListener(DeleteNoteDialogFragment.this);
				if (clickListener != null) {
					clickListener.onDeleteNoteClicked();
				}
			}
		}).setNegativeButton(R.string.delete_note_dialog_keep, new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(final DialogInterface dialog, final int which) {
				final DeleteNoteDialogFragment.OnDeleteNoteDialogClickListener clickListener = DeleteNoteDialogFragment.getClickListener(DeleteNoteDialogFragment.this);
				if (clickListener != null) {
					clickListener.onKeepNoteClicked();
				}
			}
		});
		AlertDialog dialog = builder.create();
		return dialog;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		final HashMap viewCache = this.viewCache;
		if (viewCache != null) {
			viewCache.clear();
		}
	}

	@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/transactions/details/notes/DeleteNoteDialogFragment$OnDeleteNoteDialogClickListener;", "", "", "onDeleteNoteClicked", "()V", "onKeepNoteClicked", "transactions_release"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u0002\n\u0002\b\u0004\b`\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0004\u00a8\u0006\u0006")
	public static abstract interface OnDeleteNoteDialogClickListener {

		public abstract void onDeleteNoteClicked();

		public abstract void onKeepNoteClicked();
	}

}
