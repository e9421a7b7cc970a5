/*
 * Gives scrolling code the list operations it needs: children, positions, header count and
 * scrolling.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

public interface ListViewAccessor {
    int getChildCount2();

    View getChildAt2(int i);

    ViewGroup getContainer();

    int getPositionForView2(View view);

    int getHeaderViewsCount2();

    void smoothScrollBy(int i);
}
