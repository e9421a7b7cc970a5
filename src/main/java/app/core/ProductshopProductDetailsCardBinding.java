/*
 * Binds a list entry to a card with two text lines and a product list. Setting listItem stores it,
 * sets bit 0 and requests a rebind. executeBindings then shows textOne, shows textTwo only when it
 * is non-null, and for a non-null list installs a fresh ProductListAdapter. On a tablet, per
 * GridUtils, it also sets the grid span count from the list and replaces any UspItemSpacing
 * decoration with one for that span count. Bit 1 marks invalidate-all and is set at construction
 * and by invalidateAll.
 */
package app.core;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class ProductshopProductDetailsCardBinding extends ProductListBaseBinding {

    @Nullable
    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Never assigned, so it stays null and mapBindings locates the 4 views by their layout tags.
     */
    @Nullable
    private static SparseIntArray sViewsWithIds;
    // bit 0: item changed, bit 1: invalidate all
    private long mDirtyFlags;
    @NonNull
    private final TextView mTextOne;
    @NonNull
    private final TextView mTextTwo;

    public ProductshopProductDetailsCardBinding(@NonNull final DataBindingComponent componentComponent,
                                                @NonNull final View view) {
        this(componentComponent, view, ProductshopProductDetailsCardBinding.mapBindings(componentComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ProductshopProductDetailsCardBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        super(dataBindingComponent, view, (LinearLayout) array[0], (RecyclerView) array[3]);
        this.mDirtyFlags = -1L;
        ((View) this.mContainer).setTag((Object) null);
        this.mTextOne = (TextView) array[1];
        ((View) this.mTextOne).setTag((Object) null);
        this.mTextTwo = (TextView) array[2];
        ((View) this.mTextTwo).setTag((Object) null);
        ((View) this.mRecyclerView).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        if (BindingIds4.listItem == n) {
            this.setItem((ProductDetailsSectionItem.ListItem) o);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ProductDetailsSectionItem.ListItem item = this.mItem;
        final long n = mDirtyFlags & 0x3L;
        List<?> list;
        CharSequence textOne;
        String textTwo;
        boolean b;
        // When neither bit is set all locals are null and the block below is skipped as well, so
        // nothing is touched.
        if (n != 0L) {
            if (item != null) {
                list = item.items;
                textOne = item.textOne;
                textTwo = item.textTwo;
            }
            else {
                list = null;
                textOne = null;
                textTwo = null;
            }
            // The second line's visibility follows textTwo alone: null gives GONE, and any string,
            // even empty, gives VISIBLE.
            b = (textTwo != null);
        }
        else {
            textOne = null;
            textTwo = null;
            b = false;
            list = null;
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.mTextOne, textOne);
            TextViewBindingAdapter.setText(this.mTextTwo, textTwo);
            final TextView mTextTwo = this.mTextTwo;
            Intrinsics.checkParameterIsNotNull(mTextTwo, "view");
            mTextTwo.setVisibility(b ? View.VISIBLE : View.GONE);
            final RecyclerView mRecyclerView = this.mRecyclerView;
            Intrinsics.checkParameterIsNotNull(mRecyclerView, "recyclerView");
            // A null list leaves the current adapter, span count and decorations as they were; a
            // non-null list gets a new adapter on every rebind.
            if (list != null) {
                mRecyclerView.setAdapter(new ProductListAdapter((List) list));
                final Resources resources = ((View) mRecyclerView).getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                if (GridUtils.isTablet(resources)) {
                    // The span count comes from the list with 1 as the second argument; the same
                    // value is used for the layout manager and the spacing.
                    final int spanCount = GridUtils.getSpanCount((List) list, 1);
                    RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
                    // A manager that is not a GridLayoutManager is treated as absent, so no span
                    // is set but the spacing is still replaced.
                    if (!(layoutManager instanceof GridLayoutManager)) {
                        layoutManager = null;
                    }
                    final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    if (gridLayoutManager != null) {
                        gridLayoutManager.setSpanCount(spanCount);
                    }
                    // Walks backwards so removing index i does not shift the decorations still to
                    // be checked; removing old spacing first stops a new UspItemSpacing from
                    // stacking on every rebind.
                    for (int i = mRecyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                        if (mRecyclerView.getItemDecorationAt(i) instanceof UspItemSpacing) {
                            mRecyclerView.removeItemDecorationAt(i);
                        }
                    }
                    mRecyclerView.addItemDecoration(new UspItemSpacing(spanCount));
                }
            }
        }
    }

    @Override
    public final void setItem(@Nullable final ProductDetailsSectionItem.ListItem mItem) {
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingIds4.listItem);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
