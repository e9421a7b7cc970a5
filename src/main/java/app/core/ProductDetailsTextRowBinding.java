/*
 * Binds a text row holding a title and a value, each set through a helper that also receives the
 * product view state. There are no included layouts or observable fields, so a change to either
 * variable only marks a dirty bit and requests a rebind. executeBindings then pushes both texts
 * together.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ProductDetailsTextRowBinding extends ProductDetailsTitleBinding {
    /**
     * Both tables stay null: no included layouts and no views found by id alone.
     */
    private static ViewDataBinding.IncludedLayouts sIncludes;
    private static SparseIntArray sViewIds;
    // Bits: 1 product, 2 item, 4 rebind all.
    private long mDirtyFlags;

    public ProductDetailsTextRowBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewIds));
    }

    private ProductDetailsTextRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is passed as the layout, and slots 2 and 1 as the two text views, in the order
        // the base constructor takes them.
        super(bindingComponent, view, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // The all-ones start is replaced by the rebind-all bit 4, which passes the mask of 7 on
        // the first pass.
        this.mDirtyFlags = -1L;
        ((View) this.contentLayout).setTag(null);
        ((View) this.valueText).setTag(null);
        ((View) this.titleText).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Unknown variable ids return false, meaning this layout has no such variable.
        if (BindingIds4.product == variableId) {
            setProduct((ProductDetailsViewState) value);
        } else {
            if (BindingIds4.item != variableId) {
                return false;
            }
            setInfo((ProductDetailsSectionItem.TextItem) value);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductDetailsViewState product = this.product;
        ProductDetailsSectionItem.TextItem item = this.info;
        // 7 covers product, item and rebind-all, so any change rewrites both texts.
        long changed = dirtyFlags & 7;
        String value;
        String title;
        if (changed != 0) {
            // A null item sends null for both title and value.
            if (item != null) {
                value = item.value;
                title = item.title;
            } else {
                title = null;
                value = null;
            }
        } else {
            title = null;
            value = null;
        }
        if (changed != 0) {
            // The value is set before the title; both calls receive the same product state.
            ProductShopBindingsKt.setOptionalContent(this.valueText, value, product);
            ProductShopBindingsKt.setOptionalContent(this.titleText, title, product);
        }
    }

    @Override // app.core.ProductDetailsTitleBinding
    public final void setInfo(ProductDetailsSectionItem.TextItem item) {
        // Records bit 2, notifies observers of the item id, then schedules executeBindings.
        this.info = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds4.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Nothing is observed, so field changes are never handled.
        return false;
    }

    @Override // app.core.ProductDetailsTitleBinding
    public final void setProduct(ProductDetailsViewState product) {
        // Records bit 1, notifies observers of the product id, then schedules a rebind.
        this.product = product;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds4.product);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // With no included binding, only this binding's own bits count.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the rebind-all bit, replacing other pending bits.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
