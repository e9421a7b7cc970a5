/*
 * Dialog fragment that shows a list of Account objects, read from the serialized "argAccounts"
 * argument, and closes when a row is tapped. The host activity must implement
 * OnAccountSelectedListener, and the fragment holds that reference from onAttach until onDetach.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brarerix.mobile.R;
import java.util.ArrayList;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;

public class AccountPickerDialogFragment extends DialogFragment {
    private ArrayList<Account> accounts = new ArrayList<>();
    private OnAccountSelectedListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OnAccountSelectedListener) {
            this.listener = (OnAccountSelectedListener) activity;
            return;
        }
        // Attaching to any activity that does not implement the interface fails at once with
        // IllegalStateException.
        throw new IllegalStateException("");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        View view = ((Activity) getActivity()).getLayoutInflater().inflate(R.layout.account_picker_dialog, null);
        dialogBuilder.setView(view);
        // The arguments must hold an ArrayList under "argAccounts"; it replaces the empty list the
        // field starts with.
        this.accounts = (ArrayList) getArguments().getSerializable("argAccounts");
        AccountAdapter adapter = new AccountAdapter(getActivity(), this.accounts);
        ListView listView = (ListView) view.findViewById(16908298);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                Account selectedAccount = adapter.getItem(i);
                OnAccountSelectedListener currentListener = AccountPickerDialogFragment.this.listener;
                AccountPickerDialogFragment.this.dismiss();
            }
        });
        return dialogBuilder.create();
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment stops referring to the activity once it is detached.
        this.listener = null;
        super.onDetach();
    }

    public interface OnAccountSelectedListener {
    }
}
