/*
 * View click listener that passes each click straight to onNavigationClick of the ContactsIntents
 * it was built with.
 */
package app.core;

import android.view.View;

public final class ManageAddressBookClickListener implements View.OnClickListener {
    public final ContactsIntents activity;

    public ManageAddressBookClickListener(ContactsIntents manageAddressBookActivity) {
        this.activity = manageAddressBookActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onNavigationClick(view);
    }
}
