/*
 * Binds a product header row that can expand into a details part held in a view stub. The item
 * variable supplies an expandable details entry whose label fills the text view and whose selected
 * state marks the image; the product variable is only passed on. Both values are forwarded to the
 * stub's binding, details as item and product as productInfo, but only once the stub has inflated.
 * The stub's bindings are then run in the same pass. Dirty bits are 0 for product, 1 for details
 * and 2 for invalidate-all.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oneapp.productshop.R;

public final class ProductshopExpandableItemBinding extends ProductHeaderBaseBinding {

    @Nullable
    private static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: product changed, bit 1: details changed, bit 2: invalidate all
    private long mDirtyFlags;

    static {
        final SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.details_stub, 3);
        sparseintarray.put(R.id.right_block, 4);
        sparseintarray.put(R.id.left_block, 5);
        sparseintarray.put(R.id.blocks_container, 6);
    }

    public ProductshopExpandableItemBinding(@NonNull final DataBindingComponent componentComponent,
                                            @NonNull final View view) {
        // The array has 7 slots; ids fill slots 3 to 6, while slots 0 to 2 (info block, label,
        // image) have no entry in the id table.
        this(componentComponent, view, ProductshopExpandableItemBinding.mapBindings(componentComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ProductshopExpandableItemBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Index 3 is wrapped in a new ViewStubProxy before it reaches the base class.
        super(dataBindingComponent, view, (ButtonBinding) array[5], (LinearLayout) array[6], new ViewStubProxy((ViewStub) array[3]), (ToolbarBinding3) array[0], (ImageView) array[2], (TextView) array[1], (ButtonBinding) array[4]);
        this.mDirtyFlags = -1L;
        // The proxy refers back to this binding; this is set before requestRebind so the link is
        // in place before the first bind pass.
        this.mStubHolder.mContainingBinding = this;
        ((View) this.mInfoBlock).setTag((Object) null);
        ((View) this.mImageView).setTag((Object) null);
        ((View) this.mLabel).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // product and item are the two accepted ids; each goes through its setter so dirty bits
        // and notifications are handled there, and any other id returns false.
        if (BindingIds4.product == n) {
            this.setProduct((ProductDetailsViewState) o);
        }
        else {
            if (BindingIds4.item != n) {
                return false;
            }
            this.setDetails((ExpandableDetailsItem) o);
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
        final ProductDetailsViewState mProduct = this.mProduct;
        final ExpandableDetailsItem mDetails = this.mDetails;
        // Mask 0x6 is the details bit or the invalidate bit. For example, setProduct alone leaves
        // flags at 1, so n is 0 and label, image and stub item stay as they are. The 0x5 check
        // below still forwards the product.
        final long n = mDirtyFlags & 0x6L;
        String s = null;
        boolean selected;
        // With null details the label is cleared to null and the image is unselected.
        if (n != 0L && mDetails != null) {
            s = mDetails.getLabel();
            selected = mDetails.isSelected();
        }
        else {
            selected = false;
        }
        if (n != 0L) {
            // the stub's binding is only set once the stub has been inflated
            if (this.mStubHolder.mRoot != null) {
                this.mStubHolder.mViewDataBinding.setVariable(BindingIds4.item, mDetails);
            }
            ((View) this.mImageView).setSelected(selected);
            TextViewBindingAdapter.setText(this.mLabel, s);
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            if (this.mStubHolder.mRoot != null) {
                this.mStubHolder.mViewDataBinding.setVariable(BindingIds4.productInfo, mProduct);
            }
        }
        // Runs the stub binding's pending work now, so values forwarded above take effect in this
        // same pass rather than waiting for that binding's own scheduled rebind.
        if (this.mStubHolder.mViewDataBinding != null) {
            ViewDataBinding.executeBindingsOn(this.mStubHolder.mViewDataBinding);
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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void setDetails(@Nullable final ExpandableDetailsItem mDetails) {
        this.mDetails = mDetails;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BindingIds4.item);
        super.requestRebind();
    }

    @Override
    public final void setProduct(@Nullable final ProductDetailsViewState mProduct) {
        this.mProduct = mProduct;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingIds4.product);
        super.requestRebind();
    }
}
