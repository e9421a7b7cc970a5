/*
 * Wraps every list item in a TileLayout row. getView reuses a recycled tile when it gets one, and
 * lets the subclass reuse or replace the tile's first child.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarerix.mobile.R;
import java.util.List;

public abstract class WrappingListAdapter<T> extends ItemListAdapter<T> {
    /**
     * Gets the earlier item view for reuse, or null for a new tile. Returning that same view keeps
     * it in place, and any other view replaces it.
     */
    protected abstract View createItemView(int i, View view);

    public WrappingListAdapter(List<T> list) {
        super(list);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view instanceof TileLayout) {
            TileLayout tileLayout = (TileLayout) view;
            View childAt = tileLayout.getChildAt(0);
            View createItemView = createItemView(i, childAt);
            if (createItemView != childAt) {
                tileLayout.removeView(childAt);
                tileLayout.addView(createItemView);
            }
            view = tileLayout;
        } else {
            // The tile is inflated against the parent for layout params without being attached,
            // because the list attaches the returned view itself.
            view = (TileLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tile_layout_item, viewGroup, false);
            ((ViewGroup) view).addView(createItemView(i, null));
        }
        // Top and bottom padding are cleared on the tile itself, on both the reuse path and the
        // new-tile path.
        view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
        return view;
    }
}
