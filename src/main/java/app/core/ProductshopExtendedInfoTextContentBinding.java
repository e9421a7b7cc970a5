/*
 * Binds an info entry and a product view state to three optional text views. The item variable
 * supplies title, value and subtitle, and the productInfo variable supplies the product. Each
 * setter stores its value, sets a dirty bit (0 product, 1 info), notifies the change and requests
 * a rebind. On executeBindings, any set bit, including invalidate bit 2, passes every text
 * together with the product to setOptionalContent. These are the same two ids the expandable
 * header forwards to its stub.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public final class ProductshopExtendedInfoTextContentBinding extends ProductDetailsTextBinding {

    @Nullable
    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Never assigned here, so it stays null and mapBindings finds all 4 views through their layout
     * tags alone.
     */
    @Nullable
    private static SparseIntArray sViewsWithIds;
    // bit 0: product changed, bit 1: info changed, bit 2: invalidate all
    private long mDirtyFlags;

    public ProductshopExtendedInfoTextContentBinding(@NonNull final DataBindingComponent componentComponent,
                                                     @NonNull final View view) {
        // 4 slots: the container in slot 0 and three text views in slots 1 to 3.
        this(componentComponent, view, ProductshopExtendedInfoTextContentBinding.mapBindings(componentComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ProductshopExtendedInfoTextContentBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        super(dataBindingComponent, view, (TextView) array[3], (LinearLayout) array[0], (TextView) array[2], (TextView) array[1]);
        this.mDirtyFlags = -1L;
        ((View) this.titleText).setTag((Object) null);
        ((View) this.contentLayout).setTag((Object) null);
        ((View) this.valueText).setTag((Object) null);
        ((View) this.subtitleText).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // productInfo maps to setProduct and item to setInfo; other ids return false and leave
        // state unchanged.
        if (BindingIds4.productInfo == n) {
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
        final ProductDetailsViewState product = this.product;
        final ProductDetailsSectionItem.InfoItem info = this.info;
        // Mask 0x7 means a change to either variable rebinds all three texts; e.g. setProduct
        // alone gives flags 1 and still refreshes title, value and subtitle from the current info.
        final long n = mDirtyFlags & 0x7L;
        String title = null;
        String value;
        String subtitle;
        // A null info sends null for all three texts, still paired with the current product.
        if (n != 0L && info != null) {
            title = info.title;
            value = info.value;
            subtitle = info.subtitle;
        }
        else {
            value = null;
            subtitle = null;
        }
        if (n != 0L) {
            ProductShopBindingsKt.setOptionalContent(this.titleText, title, product);
            ProductShopBindingsKt.setOptionalContent(this.valueText, value, product);
            ProductShopBindingsKt.setOptionalContent(this.subtitleText, subtitle, product);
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
            // Sets only bit 2; it lies inside the 0x7 mask, so the next pass rebinds everything.
            this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final void setInfo(@Nullable final ProductDetailsSectionItem.InfoItem info) {
        this.info = info;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BindingIds4.item);
        super.requestRebind();
    }

    @Override
    public final void setProduct(@Nullable final ProductDetailsViewState product) {
        this.product = product;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingIds4.productInfo);
        super.requestRebind();
    }
}
