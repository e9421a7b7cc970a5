/*
 * Binds an extended product-details section. On each rebind it shows or hides an icon based on the
 * info item's text, and passes both the product and the item to an included text-content binding.
 * Each setter records its input as a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock, updates only the views whose inputs changed, then
 * runs the included binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the included binding, so the two stay in step.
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

public final class ExtendedProductDetailsBinding extends ProductExtendedBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    // Bits: 1 included binding changed, 2 product, 4 info, 8 rebind all; 16/32 info text absent/present.
    private long mDirtyFlags;

    static {
        // Six binding slots: the text-content layout is included under the view in slot 0, and its
        // binding lands in slot 3.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includes;
        int layoutId = oneapp.productshop.R.layout.productshop__product_details_extended_info_text_content;
        includes.layouts[0] = new String[]{"productshop__product_details_extended_info_text_content"};
        includes.indexes[0] = new int[]{3};
        includes.layoutIds[0] = new int[]{layoutId};
        // Views found by id rather than by binding tag go to slots 2, 4 and 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(oneapp.productshop.R.id.productshop__extended_info_footer, 2);
        sparseIntArray.put(oneapp.productshop.R.id.productshop__extended_info_container, 4);
        sparseIntArray.put(oneapp.productshop.R.id.productshop__extended_info_badge, 5);
    }

    public ExtendedProductDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills a six-slot array using the two tables
        // above; the private constructor then casts each slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewIds));
    }

    private ExtendedProductDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, null, (ActionView) bindings[5], (ImageView) bindings[1], (ToolbarBinding3) bindings[0], (ProductDetailsTextBinding) bindings[3], (LinearLayout) bindings[4], (View) bindings[2]);
        // The all-ones start value is replaced by the rebind-all bit alone, which passes both the
        // 12 and the 10 masks, so the first executeBindings refreshes everything.
        this.mDirtyFlags = -1L;
        mIcon.setTag(null);
        ((View) mPriceBinding).setTag(null);
        // Stores this binding on the root view under the data-binding tag, so it can be found from
        // the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // The included binding is invalidated as well, so its own first pass is complete.
        mExtraInfoBinding.invalidateAll();
        requestRebind();
    }

    private boolean onFieldChange(int fieldId) {
        // Only the _all field id, and only on local field 0 (see the two-argument overload), marks
        // bit 1; anything else is reported as unhandled.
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
        // Unknown variable ids return false, telling the caller this layout has no such variable.
        if (BindingIds4.product == variableId) {
            setProduct((ProductDetailsViewState) value);
        } else {
            if (BindingIds4.item != variableId) {
                return false;
            }
            setInfo((ProductDetailsSectionItem.InfoItem) value);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock means a setter running during this pass sets
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductDetailsViewState product = this.mProduct;
        ProductDetailsSectionItem.InfoItem infoItem = this.mInfo;
        String str;
        boolean hasInfoText;
        // Mask 12 is info (4) or rebind-all (8); only then is the info text read, and a null item
        // counts as no text.
        if ((12 & dirtyFlags) != 0) {
            if (infoItem != null) {
                str = infoItem.infoText;
            } else {
                str = null;
            }
            if (str != null) {
                hasInfoText = true;
            } else {
                hasInfoText = false;
            }
            if (hasInfoText) {
                dirtyFlags |= 32;
            } else {
                dirtyFlags |= 16;
            }
        } else {
            hasInfoText = false;
            str = null;
        }
        boolean showIcon;
        if ((32 & dirtyFlags) != 0) {
            // Shown only for non-empty text. For example, "abc" gives true, "" gives false, and
            // null never reaches here because bit 32 stays clear.
            showIcon = !(str != null && str.isEmpty());
        } else {
            showIcon = false;
        }
        // Also forces false when the info inputs did not change, although the icon is not touched
        // in that case.
        if ((12 & dirtyFlags) == 0 || !hasInfoText) {
            showIcon = false;
        }
        if ((12 & dirtyFlags) != 0) {
            View icon = mIcon;
            // Kotlin's parameter check throws if mIcon is null.
            Intrinsics.checkParameterIsNotNull(icon, "view");
            icon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
            mExtraInfoBinding.setInfo(infoItem);
        }
        // Mask 10 is product (2) or rebind-all (8).
        if ((dirtyFlags & 10) != 0) {
            mExtraInfoBinding.setProduct(product);
        }
        // Runs on every pass, so work pending in the included binding is flushed even when only
        // bit 1 was set.
        ViewDataBinding.executeBindingsOn(mExtraInfoBinding);
    }

    @Override // app.core.ProductExtendedBaseBinding
    public final void setInfo(ProductDetailsSectionItem.InfoItem infoItem) {
        this.mInfo = infoItem;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds4.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Only local field 0, the included binding, is observed; other fields return false.
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChange(fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included binding observes the same lifecycle.
        mExtraInfoBinding.setLifecycleOwner(owner);
    }

    @Override // app.core.ProductExtendedBaseBinding
    public final void setProduct(ProductDetailsViewState product) {
        // Same steps as setInfo, but with bit 2 and the product id.
        this.mProduct = product;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds4.product);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Pending if any own bit is set, otherwise whatever the included binding reports.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return mExtraInfoBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; the rebind-all bit already passes every mask that the
            // dropped bits would.
            this.mDirtyFlags = 8L;
        }
        mExtraInfoBinding.invalidateAll();
        requestRebind();
    }
}
