/*
 * Base adapter that takes each row view from the parent adapter and clears its top and bottom
 * padding, keeping the left and right padding.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.brarerix.mobile.R;
import java.util.List;

public abstract class PaddedListAdapter<T> extends AbstractListHolder<T> {
    /**
     * Pixel size of the padded_list_item_padding dimension, read once in the constructor.
     */
    private final int itemPadding;

    public PaddedListAdapter(Context context, List<T> list) {
        super(context, list);
        this.itemPadding = context.getResources().getDimensionPixelSize(R.dimen.padded_list_item_padding);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        getCount();
        view2.setPadding(view2.getPaddingLeft(), 0, view2.getPaddingRight(), 0);
        return view2;
    }
}
