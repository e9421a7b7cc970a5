package app.core;

import android.content.Context;
import android.content.Intent;

import com.brarerix.mobile.app.activities.INGSecureActivity;

/**
 * Address-book editor: adds a new entry, or edits the one passed in. Callers start it for a
 * result; RESULT_OK means the address book changed.
 */
public class AddressBookAddEditActivity extends INGSecureActivity {
    static final String EXTRA_CONTACT = "EXTRA_CONTACT";

    /** The editor's form; its arguments carry the id of the entry being edited. */
    public androidx.fragment.app.Fragment fragment;
    /** Holds the presenter that deletes the entry (DeleteAddressBookEntryListener). */
    public AddressBookViewModel holder;

    public static Intent createIntentForNew(Context context) {
        return new Intent(context, AddressBookAddEditActivity.class);
    }

    public static Intent createIntentForContact(Context context, Contact contact) {
        return createIntentForNew(context).putExtra(EXTRA_CONTACT, contact);
    }

    /** Toolbar navigation click (AddressBookAddEditClickListener): leave the editor like the back key. */
    public final void _lambda$setupToolbar$0$AddressBookAddEditActivity(android.view.View view) {
        onBackPressed();
    }
}
