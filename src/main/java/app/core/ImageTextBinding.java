/*
 * Binds a list item that shows an icon and a label from an ActionRequest. setItem stores the item
 * and marks bit 0x1. executeBindings then passes the item's kind to AgreementIconHelper for the
 * icon and its description to the label. Bit 0x2 marks a full rebind, and both bits lead to the
 * same update.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ImageTextBinding extends AgreementItemBinding
{
    private static SparseIntArray sViewsWithIds;
    private static ViewDataBinding.IncludedLayouts sIncludes;
    private final ContentLayout mboundView0;
    private long mDirtyFlags;
    
    public ImageTextBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings fills three slots: 0 for the root layout, 1 for the icon and 2 for the
        // label.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, ImageTextBinding.sIncludes, ImageTextBinding.sViewsWithIds));
    }
    
    private ImageTextBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (ImageView)array[1], (TextView)array[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ContentLayout)array[0];
        this.mboundView0.setTag((Object)null);
        this.iconImage.setTag((Object)null);
        this.labelText.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        synchronized (this) {
            // Only the full-rebind bit is set, and it falls inside the 0x3 mask, so the first pass
            // fills the icon and label even before an item is set.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Variable id 3 is the only one accepted, the same id that setItem notifies.
        if (3 == n) {
            this.setItem((ActionRequest)o);
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        return false;
    }
    
    @Override
    public final void setItem(final ActionRequest item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ActionRequest item = this.item;
        // Mask 0x3 covers both the item bit and the full-rebind bit. Flags 0x1 after setItem and
        // flags 0x2 after invalidateAll both reach the view updates.
        final long n = mDirtyFlags & 0x3L;
        String label = null;
        AccountType2 customerType = null;
        if (n != 0L) {
            // A null item passes null for both the icon type and the label instead of leaving the
            // old values in place.
            if (item != null) {
                label = item.description;
                customerType = item.kind;
            }
            else {
                customerType = null;
                label = null;
            }
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            AgreementIconHelper.setAgreementIcon(this.iconImage, customerType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns 2 rather than OR-ing it in, but both bits take the same path, so
            // nothing is lost.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
