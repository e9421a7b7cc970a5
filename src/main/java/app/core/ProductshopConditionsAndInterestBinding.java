/*
 * Binds a toggle section item to a product-details section layout. Setting the item variable
 * stores it, marks dirty bit 0 and requests a rebind. executeBindings then snapshots and clears
 * the flags under the lock and, if any bit was set, passes the item to setConditionsAndInterests
 * for the interest block. It shows that block only while the item's checked flag is true. Bit 1 is
 * set at construction and by invalidateAll, so the block is bound once even before an item
 * arrives.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import oneapp.productshop.R;

public final class ProductshopConditionsAndInterestBinding extends ProductDetailsSectionBinding {

    @Nullable
    private static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: sectionInformation changed, bit 1: invalidate all
    private long mDirtyFlags;

    static {
        // Maps layout view ids to slots 1 to 4 of the array mapBindings fills, which the private
        // constructor casts in that order; slot 0 has no entry here.
        final SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.section_title, 1);
        sparseintarray.put(R.id.section_list, 2);
        sparseintarray.put(R.id.section_text, 3);
        sparseintarray.put(R.id.section_bottom, 4);
    }

    public ProductshopConditionsAndInterestBinding(@NonNull final DataBindingComponent componentComponent,
                                                   @NonNull final View view) {
        this(componentComponent, view, ProductshopConditionsAndInterestBinding.mapBindings(componentComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ProductshopConditionsAndInterestBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        super(dataBindingComponent, view, (LinearLayout) array[0], (TextView) array[1], (RecyclerView) array[2], (TextView) array[3], (LinearLayout) array[4]);
        this.mDirtyFlags = -1L;
        ((View) this.interestBlock).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Bit 1 makes the first executeBindings run the bind path with a null item, which hides
        // the interest block.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // Only the item id is accepted; any other id returns false so the caller knows this layout
        // has no such variable. A value of another type fails the cast.
        if (BindingIds4.item == n) {
            this.sectionInformation = (ProductDetailsSectionItem.ToggleItem) o;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(BindingIds4.item);
            super.requestRebind();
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
        final ProductDetailsSectionItem.ToggleItem toggleItem = this.sectionInformation;
        boolean b = false;
        // Mask 0x3 covers both bits; e.g. after construction the flags are 2, so n is 2 and the
        // block is bound with whatever item is set.
        final long n = mDirtyFlags & 0x3L;
        int n2 = 0;
        if (n != 0L && toggleItem != null) {
            b = toggleItem.checked;
        }
        if (n != 0L) {
            ProductShopBindingsKt.setConditionsAndInterests(this.interestBlock, toggleItem);
            final View interestBlock = this.interestBlock;
            Intrinsics.checkParameterIsNotNull(interestBlock, "view");
            // 8 is View.GONE and 0 is View.VISIBLE; a null item leaves b false, so the block is
            // hidden.
            if (!b) {
                n2 = 8;
            }
            interestBlock.setVisibility(n2);
        }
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
