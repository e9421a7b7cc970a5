/*
 * View click listener that forwards each click, with its view, to the toolbar handler
 * _lambda$setupToolbar$0$AddressBookAddEditActivity of the activity it holds.
 */
package app.core;

import android.view.View;

public final class AddressBookAddEditClickListener implements View.OnClickListener {
    public final AddressBookAddEditActivity activity;

    public AddressBookAddEditClickListener(AddressBookAddEditActivity addressBookAddEditActivity) {
        this.activity = addressBookAddEditActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity._lambda$setupToolbar$0$AddressBookAddEditActivity(view);
    }
}
