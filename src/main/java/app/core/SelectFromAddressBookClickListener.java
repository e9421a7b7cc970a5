/*
 * View click listener that forwards each click, with its view, to
 * _lambda$setupToolbar$0$SelectFromAddressBookActivity on the activity it holds, which handles the
 * toolbar click.
 */
package app.core;

import android.view.View;

public final class SelectFromAddressBookClickListener implements View.OnClickListener {
    public final SelectFromAddressBookActivity activity;

    public SelectFromAddressBookClickListener(SelectFromAddressBookActivity selectFromAddressBookActivity) {
        this.activity = selectFromAddressBookActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity._lambda$setupToolbar$0$SelectFromAddressBookActivity(view);
    }
}
