/*
 * Handles expand and collapse of the search menu item: it allows both, and on collapse it clears
 * the activity's query.
 */
package app.core;

import android.view.MenuItem;

final class SearchExpandListener implements MenuItem.OnActionExpandListener {
    final ContactsIntents activity;

    SearchExpandListener(ContactsIntents contactsIntents) {
        this.activity = contactsIntents;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    // Clears the query when the search view collapses.
    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        // Passing true submits the empty query. The text change also reaches
        // SearchQueryListener.onQueryTextChange, which clears the list filter.
        this.activity.searchView.setQuery(null, true);
        return true;
    }
}
