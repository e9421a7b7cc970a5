/*
 * Handles the address book load-finished broadcast for the fragment. An exception in the extras
 * shows the load error; otherwise the list is refreshed from the loader.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class LoadReceiver extends BroadcastReceiver {
    final AddressBookFragment fragment;

    LoadReceiver(AddressBookFragment addressBookFragment) {
        this.fragment = addressBookFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        CodedException resultException = (CodedException) intent.getSerializableExtra("exception");
        if (resultException != null) {
            // The error is dropped when the fragment is detached or its activity is finishing.
            if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
                AddressBookFragment.showLoadError(this.fragment, resultException);
                return;
            }
        } else {
            this.fragment.refreshList();
        }
    }
}
