/*
 * Lets code written against ListViewAccessor drive an AbsListView. Child lookup, position lookup
 * and scrolling go straight to the wrapped view, and getContainer hands back the view itself.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

public final class ListViewScroller implements ListViewAccessor {
    private final AbsListView listView;

    public ListViewScroller(AbsListView absListView) {
        listView = absListView;
    }

    @Override
    public final int getChildCount2() {
        return ((ViewGroup) listView).getChildCount();
    }

    @Override
    public final View getChildAt2(int i) {
        return ((ViewGroup) listView).getChildAt(i);
    }

    @Override
    public final ViewGroup getContainer() {
        return listView;
    }

    @Override
    public final int getPositionForView2(View view) {
        return ((AdapterView) listView).getPositionForView(view);
    }

    @Override
    public final int getHeaderViewsCount2() {
        AbsListView absListView = listView;
        // Only ListView has header views, so any other AbsListView type reports 0 headers.
        if (absListView instanceof ListView) {
            return ((ListView) absListView).getHeaderViewsCount();
        }
        return 0;
    }

    @Override
    public final void smoothScrollBy(int i) {
        // Scrolls by i pixels with a duration of 0.
        listView.smoothScrollBy(i, 0);
    }
}
