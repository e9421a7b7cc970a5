/*
 * Declares what a list screen provides: whether its list is empty, a loader, an end-of-list
 * indicator and its ListView.
 */
package app.core;

import android.widget.ListView;

public interface ListViewContract {
    boolean isListEmpty();

    void showEndOfListIndicator();

    void showLoader();

    ListView getListView();
}
