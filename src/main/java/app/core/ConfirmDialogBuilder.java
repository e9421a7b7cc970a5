/*
 * Turns the settings stored in DialogBuilder into a message dialog. build returns only the dialog
 * fragment, while show also adds a DialogResultFragment as its target in the same transaction, so
 * the stored positive or negative action runs on the result. The dialog texts travel in the
 * fragment arguments and are read back in createBuilder.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;

import oneapp.ui.R;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AlertDialog;

/**
 * Builder to create confirm dialog.
 */
public final class ConfirmDialogBuilder extends DialogBuilder {

  @Override public final DialogFragment build() {
    // Neither stored action is attached here, so the caller has to handle the result of the
    // returned fragment.
    return MessageDialogFragment.newInstance(title, message, positiveText, negativeText, cancelable);
  }

  @Override
  public final void show(FragmentManager fragmentManager, String fragmentTag) {
    Fragment newFragment =
        MessageDialogFragment.newInstance(title, message, positiveText, negativeText, cancelable);
    DialogResultFragment dialogResultFragment = new DialogResultFragment();
    // The target link is what lets the dialog report its result to the DialogResultFragment, which
    // holds the actions.
    newFragment.setTargetFragment(dialogResultFragment, 0);
    dialogResultFragment.positiveAction = positiveAction;
    dialogResultFragment.negativeAction = negativeAction;
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // Container id 0 attaches no view. Both fragments are added in one transaction, and the result
    // fragment is always under the fixed tag "dialogControllerTag".
    transaction.add(0, dialogResultFragment, "dialogControllerTag");
    transaction.add(0, newFragment, fragmentTag);
    transaction.commit();
  }

  public static class MessageDialogFragment extends ConfirmDialogFragment {
    /**
     * Create a new dialog fragment with the given texts.
     *
     * @param title title of the dialog
     * @param content content of the dialog
     * @param positiveText text displayed on positive button
     * @param negativeText text displayed on negative button
     * @param cancelable whether the dialog can be cancelled
     */
    public static MessageDialogFragment newInstance(
        String title, String content,  String positiveText, String negativeText, boolean cancelable) {
      // Keeping the texts in the arguments Bundle lets a recreated fragment rebuild the same
      // dialog.
      Bundle args = new Bundle();
      args.putString("MESSAGE", content);
      args.putString("TITLE", title);
      args.putString("POSITIVE_TEXT", positiveText);
      args.putString("NEGATIVE_TEXT", negativeText);
      MessageDialogFragment fragment = new MessageDialogFragment();
      fragment.setCancelable(cancelable);
      fragment.setArguments(args);
      return fragment;
    }

    @Override
    protected final AlertDialog.Builder createBuilder() {
      String title = getArguments().getString("TITLE");
      String content = getArguments().getString("MESSAGE");
      String positiveText = getArguments().getString("POSITIVE_TEXT");
      String negativeText = getArguments().getString("NEGATIVE_TEXT");

      Context context = getContext();
      Objects.requireNonNull(context);
      AlertDialog.Builder builder = new ConfirmDialogFragment.ThemedDialogBuilder(context);
      // A null or empty message throws here, when the dialog is built, and not in newInstance.
      if (TextUtils.isEmpty(content)) {
        throw new IllegalArgumentException(
            "Dialog without content message is not allowed, consider using dialog without a title.");
      }
      builder.setMessage(content);

      if (!TextUtils.isEmpty(title)) {
        builder.setTitle(title);
      }

      // The negative button is added only when its text is non-empty.
      if (!TextUtils.isEmpty(negativeText)) {
        builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            onCancel();
          }
        });
      }

      // The positive button is always present, falling back to the common OK string when no text
      // is given.
      if (TextUtils.isEmpty(positiveText)){
        positiveText = getString(R.string.xui_common_ok);
      }
      builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialog, int which) {
          onConfirm();
        }
      });
      return builder;
    }
  }
}
