/*
 * Binds an extended info section whose text lives in an included content layout. setProduct and
 * setInfo store their values, set separate dirty bits and request a rebind. executeBindings then
 * forwards only the changed values to the included binding and runs that binding's pending work in
 * the same pass. invalidateAll and setLifecycleOwner are passed down to the included binding too,
 * so the parent and the child stay in step.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import oneapp.productshop.R;

public final class ProductshopExtendedInfoSectionBinding extends ProductExtendedBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: extra info binding changed, bit 1: product, bit 2: info, bit 3: invalidate all
    private long mDirtyFlags;

    static {
        // The include table has one entry, for group 0 (the root): the text content layout is
        // inflated into slot 2, which the constructor casts to ProductDetailsTextBinding.
        final ViewDataBinding.IncludedLayouts sIncludes2 = sIncludes = new ViewDataBinding.IncludedLayouts(5);
        final int layoutId = R.layout.productshop__product_details_extended_info_text_content;
        sIncludes2.layouts[0] = new String[] { "productshop__product_details_extended_info_text_content" };
        sIncludes2.indexes[0] = new int[] { 2 };
        sIncludes2.layoutIds[0] = new int[] { layoutId };
        final SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.divider, 1);
        sparseintarray.put(R.id.icon, 3);
        sparseintarray.put(R.id.content_layout, 4);
    }

    public ProductshopExtendedInfoSectionBinding(@NonNull final DataBindingComponent componentComponent,
                                                 @NonNull final View view) {
        // Five slots: the root at 0, the divider at 1, the included binding at 2, the icon at 3
        // and the content layout at 4.
        this(componentComponent, view, ProductshopExtendedInfoSectionBinding.mapBindings(componentComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ProductshopExtendedInfoSectionBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        super(dataBindingComponent, view, (View) array[1], null, (ImageView) array[3], (ToolbarBinding3) array[0], (ProductDetailsTextBinding) array[2], (LinearLayout) array[4], null);
        this.mDirtyFlags = -1L;
        ((View) this.mPriceBinding).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        // The included binding starts with its own full invalidation, so its first pass binds
        // everything and not only what this parent forwards.
        this.mExtraInfoBinding.invalidateAll();
        this.requestRebind();
    }

    private boolean onChangeProduct(final int n) {
        // Only the BindingIds4._all id marks bit 0; any other property id on the observed field
        // returns false, so no rebind is requested.
        if (n == BindingIds4._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        if (BindingIds4.product == n) {
            this.setProduct((ProductDetailsViewState)o);
        }
        else {
            if (BindingIds4.item != n) {
                return false;
            }
            this.setInfo((ProductDetailsSectionItem.InfoItem) o);
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ProductDetailsViewState product = this.mProduct;
        final ProductDetailsSectionItem.InfoItem info = this.mInfo;
        // Mask 0xc is info (bit 2) or invalidate-all (bit 3). Example: after setInfo alone the
        // flags are 0x4, so 0x4 & 0xc is nonzero and the info is forwarded, while 0x4 & 0xa is
        // zero and the product is not sent again.
        if ((mDirtyFlags & 0xcL) != 0x0L) {
            this.mExtraInfoBinding.setInfo(info);
        }
        if ((mDirtyFlags & 0xaL) != 0x0L) {
            this.mExtraInfoBinding.setProduct(product);
        }
        // Runs the child's pending bindings now, even when no mask matched, so values forwarded
        // just above take effect in this same pass.
        ViewDataBinding.executeBindingsOn(this.mExtraInfoBinding);
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        // Field 0 is the only observed field, and changes on it are handled by onChangeProduct.
        return n == 0 && this.onChangeProduct(n2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for a settled view
        // waits for the child as well.
        return this.mExtraInfoBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        this.mExtraInfoBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setInfo(@Nullable final ProductDetailsSectionItem.InfoItem mInfo) {
        this.mInfo = mInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BindingIds4.item);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        this.mExtraInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setProduct(@Nullable final ProductDetailsViewState mProduct) {
        this.mProduct = mProduct;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BindingIds4.product);
        super.requestRebind();
    }
}
