/*
 * Handles typing and submitting in the activity's search field: each text change filters the
 * fragment's adapter, and a submit hides the keyboard.
 */
package app.core;

import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filterable;

import androidx.appcompat.widget.SearchView;
import com.brarerix.mobile.R;

final class SearchQueryListener implements SearchView.OnQueryTextListener {
    final ContactsIntents activity;

    SearchQueryListener(ContactsIntents contactsIntents) {
        this.activity = contactsIntents;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.activity.searchView.getWindowToken(), 1);
        this.activity.searchView.clearFocus();
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        ContactsIntents.lastSlot = (ContactsIntents.slot + 27) % 128;
        if (!TextUtils.isEmpty(query)) {
            ContactsIntents.slot = (ContactsIntents.lastSlot + 63) % 128;
            this.activity.addressBookFragment.selectedIndex = -1;
            // The adapter is null-checked because it may not exist yet, for example right after
            // the fragment is replaced.
            if (this.activity.addressBookFragment.adapter != null) {
                this.activity.addressBookFragment.adapter.setSelection(-1);
            }
            this.activity.pendingIban = null;
        }
        Filterable adapter = this.activity.addressBookFragment.adapter;
        if (adapter != null) {
            adapter.getFilter().filter(query);
        }
        this.activity.getAnalytics().trackEvent(R.string.address_book_event_search, R.string.address_book_screen_name);
        ContactsIntents.slot = (ContactsIntents.lastSlot + 99) % 128;
        return true;
    }
}
