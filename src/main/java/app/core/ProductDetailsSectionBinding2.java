/*
 * Binds a generic product-details section made of a linear-layout root, an image view and an
 * included base-section binding. The item's visible flag shows or hides the whole section, and the
 * image is shown only when the item has non-empty info text. Setters mark dirty bits and request a
 * rebind. executeBindings clears the bits under the lock, updates the views, passes the item and
 * product state on, and then flushes the included binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;

public final class ProductDetailsSectionBinding2 extends BaseSectionBinding {
    private static final ViewDataBinding.IncludedLayouts sSectionIncludes;
    private static final SparseIntArray sSectionIds;
    private final LinearLayout layoutRoot;
    // Bits: 1 included binding changed, 2 product, 4 info, 8 rebind all; 16/32 info text absent/present.
    private long mDirtyFlags;

    static {
        // Three slots: the base-section layout is included under slot 0 with its binding in slot
        // 2.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sSectionIncludes = includes;
        int layoutId = oneapp.productshop.R.layout.productshop__product_details_base_section;
        includes.layouts[0] = new String[]{"productshop__product_details_base_section"};
        includes.indexes[0] = new int[]{2};
        includes.layoutIds[0] = new int[]{layoutId};
        // No views are looked up by id alone, so every slot comes from binding tags or the
        // include.
        sSectionIds = null;
    }

    public ProductDetailsSectionBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sSectionIncludes, sSectionIds));
    }

    private ProductDetailsSectionBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes imageView and slot 2 sectionInfo in the base class; slot 0 is the root
        // kept as layoutRoot.
        super(bindingComponent, view, (ImageView) bindings[1], (ProductDetailsBaseBinding2) bindings[2]);
        // The all-ones start is replaced by the rebind-all bit, so the first pass passes both
        // masks.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.layoutRoot = linearLayout;
        linearLayout.setTag(null);
        ((View) this.imageView).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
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
        // The field, dirty bit, notification and rebind request are done inline; unknown ids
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
            this.info = (ProductDetailsSectionItem.BaseSectionItem) value;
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
        ProductDetailsSectionItem.BaseSectionItem item = this.info;
        String str = null;
        boolean sectionVisible = false;
        boolean hasInfoText = false;
        // Mask 12 is info (4) or rebind-all (8). A null item leaves the section hidden and the
        // text null.
        if ((dirtyFlags & 12) != 0) {
            boolean visible = false;
            if (item != null) {
                visible = item.visible;
                str = item.infoText;
            }
            hasInfoText = str != null;
            if (hasInfoText) {
                dirtyFlags |= 32;
            } else {
                dirtyFlags |= 16;
            }
            sectionVisible = visible;
        }
        // Shown only for non-empty text. For example, visible true with infoText "" shows the
        // section but hides the image, while "Size" shows both.
        boolean showImage = ((dirtyFlags & 32) == 0) ? false : !(str != null && str.isEmpty());
        // Also false whenever the info inputs did not change, though the views are not touched
        // then.
        if ((12 & dirtyFlags) == 0 || !hasInfoText) {
            showImage = false;
        }
        if ((12 & dirtyFlags) != 0) {
            View view = this.layoutRoot;
            // Kotlin's parameter checks throw if either view is null.
            Intrinsics.checkParameterIsNotNull(view, "view");
            view.setVisibility(sectionVisible ? View.VISIBLE : View.GONE);
            View view2 = this.imageView;
            Intrinsics.checkParameterIsNotNull(view2, "view");
            view2.setVisibility(showImage ? View.VISIBLE : View.GONE);
            this.sectionInfo.setProductDetails(item);
        }
        // Mask 10 is product (2) or rebind-all (8).
        if ((dirtyFlags & 10) != 0) {
            this.sectionInfo.setViewState(product);
        }
        // Always flushes the included binding, even after only bit 1.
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
            // Assigns the rebind-all bit, replacing other pending bits it covers.
            this.mDirtyFlags = 8L;
        }
        this.sectionInfo.invalidateAll();
        requestRebind();
    }
}
