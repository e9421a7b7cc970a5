/*
 * Abstract binding base for a section that shows a list: a container and a RecyclerView, with the
 * current list item kept in mItem and assigned only through the subclass's setItem.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductListBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout mContainer;
    @Nullable
    protected ProductDetailsSectionItem.ListItem mItem;
    @NonNull
    public final RecyclerView mRecyclerView;

    protected ProductListBaseBinding(@Nullable final Object o, @NonNull final View view, @NonNull final LinearLayout mContainer, @NonNull final RecyclerView mRecyclerView) {
        super(o, view, 0);
        this.mContainer = mContainer;
        this.mRecyclerView = mRecyclerView;
    }

    @Nullable
    public final ProductDetailsSectionItem.ListItem getItem() {
        // Returns whatever setItem last stored, or null before the first call; reading it never
        // triggers a rebind.
        return this.mItem;
    }

    public abstract void setItem(@Nullable final ProductDetailsSectionItem.ListItem p0);
}
