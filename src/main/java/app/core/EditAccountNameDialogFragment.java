package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Lets the customer edit the name a payee account is shown by (orders, transactions): the dialog
 * shows the account number with the current name; OK hands the new name to the parent fragment or
 * activity if it implements Listener.
 */
public final class EditAccountNameDialogFragment extends DialogFragment {
    private static final String KEY_ID = "Key:id";
    private static final String KEY_NAME = "Key:name";
    private static final String KEY_ACCOUNT_NUMBER = "Key:account_number";

    public interface Listener {
        void onAccountNameEdited(String id, String accountNumber, String name);
    }

    public static EditAccountNameDialogFragment newInstance(String id, String name, String accountNumber) {
        EditAccountNameDialogFragment fragment = new EditAccountNameDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ID, id);
        args.putString(KEY_NAME, name);
        args.putString(KEY_ACCOUNT_NUMBER, accountNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String id = args.getString(KEY_ID);
        String accountNumber = args.getString(KEY_ACCOUNT_NUMBER);
        EditText input = new EditText(requireContext());
        input.setSingleLine(true);
        input.setText(args.getString(KEY_NAME));
        return new AlertDialog.Builder(requireContext())
                .setTitle(accountNumber)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Listener listener = findListener();
                    if (listener != null) {
                        listener.onAccountNameEdited(id, accountNumber, input.getText().toString().trim());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private Listener findListener() {
        Fragment parent = getParentFragment();
        if (parent instanceof Listener) {
            return (Listener) parent;
        }
        return getActivity() instanceof Listener ? (Listener) getActivity() : null;
    }
}
