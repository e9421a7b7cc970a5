/*
 * Binds an image section of product details. The root view is shown or hidden from the item's
 * visible flag, and the item and product state are passed down to an included base-section
 * binding. Setters record a dirty bit and request a rebind. executeBindings consumes the bits
 * under the lock and touches only the parts whose inputs changed. Invalidation, pending checks and
 * the lifecycle owner are also passed on to the included binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;

public final class ProductDetailsImageBinding extends ProductDetailsImageBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    private final ToolbarBinding3 layoutRoot;
    // Bits: 1 included binding changed, 2 product, 4 info, 8 rebind all.
    private long mDirtyFlags;

    static {
        // Three slots: the base-section layout is included under slot 0 with its binding in slot
        // 1, and the image view found by id goes to slot 2.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;
        int layoutId = oneapp.productshop.R.layout.productshop__product_details_base_section;
        includes.layouts[0] = new String[]{"productshop__product_details_base_section"};
        includes.indexes[0] = new int[]{1};
        includes.layoutIds[0] = new int[]{layoutId};
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(oneapp.productshop.R.id.productshop__product_details_image, 2);
    }

    public ProductDetailsImageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewIds));
    }

    private ProductDetailsImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes imageView and slot 1 sectionInfo in the base class; slot 0 is kept here
        // as layoutRoot.
        super(bindingComponent, view, (ImageView) bindings[2], (ProductDetailsBaseBinding2) bindings[1]);
        // The all-ones start is replaced by the rebind-all bit, so the first executeBindings
        // passes every mask.
        this.mDirtyFlags = -1L;
        ToolbarBinding3 rootLayout = (ToolbarBinding3) bindings[0];
        this.layoutRoot = rootLayout;
        ((View) rootLayout).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // The included binding is invalidated too, so its first pass is full.
        this.sectionInfo.invalidateAll();
        requestRebind();
    }

    private boolean onFieldChange(int fieldId) {
        if (fieldId != BindingIds4._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // The field, dirty bit, notification and rebind request are done inline here; unknown ids
        // return false.
        if (BindingIds4.product == variableId) {
            this.product = (ProductDetailsViewState) value;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(BindingIds4.product);
            super.requestRebind();
        } else {
            if (BindingIds4.item != variableId) {
                return false;
            }
            this.info = (ProductDetailsSectionItem.ImageSectionItem) value;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(BindingIds4.item);
            super.requestRebind();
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
        ProductDetailsSectionItem.ImageSectionItem item = this.info;
        boolean visible = false;
        // Nonzero when info (4) or rebind-all (8) is set.
        long infoChanged = dirtyFlags & 12;
        // A null item leaves visible false, so the root is set to GONE; an item with visible true
        // shows it.
        if (infoChanged != 0 && item != null) {
            visible = item.visible;
        }
        if (infoChanged != 0) {
            View view = this.layoutRoot;
            // Kotlin's parameter check throws if the root is null.
            Intrinsics.checkParameterIsNotNull(view, "view");
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            // The item is passed on even when null.
            this.sectionInfo.setProductDetails(item);
        }
        // Mask 10 is product (2) or rebind-all (8).
        if ((dirtyFlags & 10) != 0) {
            this.sectionInfo.setViewState(product);
        }
        // Always flushes the included binding, even when no own bit was set.
        ViewDataBinding.executeBindingsOn(this.sectionInfo);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Only local field 0, the included binding, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChange(fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included binding observes the same lifecycle.
        this.sectionInfo.setLifecycleOwner(owner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set, otherwise whatever the included binding reports.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.sectionInfo.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the rebind-all bit, replacing any other pending bits it already covers.
            this.mDirtyFlags = 8L;
        }
        this.sectionInfo.invalidateAll();
        requestRebind();
    }
}
