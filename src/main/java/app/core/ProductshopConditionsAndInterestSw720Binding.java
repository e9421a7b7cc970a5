/*
 * Binds a toggle section item to a variant of the section layout in which the included layout at
 * slot 0 is the part that gets updated. Setting the item stores it, marks bit 0 and requests a
 * rebind. executeBindings snapshots and clears the flags under the lock and, if any bit was set,
 * passes the item to setConditionsAndInterests for the included layout. It shows that layout only
 * while the item is checked. The view with the interest_block id is handed to the base class but
 * not touched here.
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

public final class ProductshopConditionsAndInterestSw720Binding extends ProductDetailsSectionBinding {

    @Nullable
    private static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ToolbarBinding3 mIncludedLayout;
    // bit 0: sectionInformation changed, bit 1: invalidate all
    private long mDirtyFlags;

    static {
        // Here interest_block has its own slot 5, so the array needs 6 slots and slot 0 holds the
        // included layout.
        final SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.section_title, 1);
        sparseintarray.put(R.id.section_list, 2);
        sparseintarray.put(R.id.section_text, 3);
        sparseintarray.put(R.id.section_bottom, 4);
        sparseintarray.put(R.id.interest_block, 5);
    }

    public ProductshopConditionsAndInterestSw720Binding(@NonNull final DataBindingComponent componentComponent,
                                                        @NonNull final View view) {
        this(componentComponent, view, ProductshopConditionsAndInterestSw720Binding.mapBindings(componentComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ProductshopConditionsAndInterestSw720Binding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        super(dataBindingComponent, view, (LinearLayout) array[5], (TextView) array[1], (RecyclerView) array[2], (TextView) array[3], (LinearLayout) array[4]);
        this.mDirtyFlags = -1L;
        // Slot 0 is kept in its own field because executeBindings targets it instead of the base
        // class's interest block.
        this.mIncludedLayout = (ToolbarBinding3) array[0];
        ((View) this.mIncludedLayout).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // Returns false for any id other than item; the value must be a ToggleItem or the cast
        // fails.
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
        final ProductDetailsSectionItem.ToggleItem sectionInformation = this.sectionInformation;
        // Either the item bit or the invalidate bit triggers the bind; with flags 2 after
        // construction and no item, b stays false and the layout is set to GONE (8).
        final long n = mDirtyFlags & 0x3L;
        int n2 = 0;
        boolean b = false;
        if (n != 0L && sectionInformation != null) {
            b = sectionInformation.checked;
        }
        if (n != 0L) {
            ProductShopBindingsKt.setConditionsAndInterests(this.mIncludedLayout, sectionInformation);
            final View mIncludedLayout = this.mIncludedLayout;
            Intrinsics.checkParameterIsNotNull(mIncludedLayout, "view");
            if (!b) {
                n2 = 8;
            }
            mIncludedLayout.setVisibility(n2);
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
        // Replaces rather than ORs the flags; bit 0 is dropped but bit 1 alone still passes the
        // 0x3 mask.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
