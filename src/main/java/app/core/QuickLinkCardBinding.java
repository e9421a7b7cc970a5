/*
 * Binds one quick link: an icon drawable into an ImageView, a title into a TextView, and the
 * selected flag into the visibility of an indicator view. Each setter stores its value, sets its
 * bit (icon 0x1, selected 0x2, title 0x4), notifies listeners and requests a rebind, and bit 0x8
 * forces all three updates. executeBindings copies and clears the bits under the lock, then
 * updates only the views whose bit or 0x8 is set.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import oneapp.agreements2.R;

public final class QuickLinkCardBinding extends QuickLinkBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ApprovalLayoutBinding mboundView0;
    /**
     * Bits: 0x1 icon, 0x2 selected, 0x4 title, 0x8 full rebind.
     */
    private long mDirtyFlags;
    private final View selectedIndicator;
    private final TextView titleView;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.quick_link_container, 4);
    }

    public QuickLinkCardBinding(final DataBindingComponent dataBindingComponent,
                                final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5,
            QuickLinkCardBinding.sIncludes, QuickLinkCardBinding.sViewsWithIds));
    }

    private QuickLinkCardBinding(final DataBindingComponent dataBindingComponent,
                                 final View view, final Object[] array) {
        // The slots are 0 root, 1 icon ImageView, 2 title TextView, 3 selected indicator and 4
        // container.
        super(dataBindingComponent, view, (ImageView) array[1], (LinearLayout) array[4]);
        this.mDirtyFlags = -1;
        this.iconView.setTag((Object) null);
        this.mboundView0 = (ApprovalLayoutBinding) array[0];
        this.mboundView0.setTag((Object) null);
        this.titleView = (TextView) array[2];
        this.titleView.setTag((Object) null);
        Object selectedIndicator = array[3];
        this.selectedIndicator = (View) selectedIndicator;
        ((View) selectedIndicator).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (BindingIds2.icon == n) {
            this.setIcon((Drawable) o);
            return true;
        }
        if (BindingIds2.selected == n) {
            this.setSelected((Boolean) o);
            return true;
        }
        if (BindingIds2.title == n) {
            this.setTitle((String) o);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        int n = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Drawable icon = this.icon;
        String title = this.title;
        long n3 = 0;
        // 0xA combines the selected bit 0x2 with the full-rebind bit 0x8.
        final boolean b2 = (mDirtyFlags & 0xAL) != 0x0L;
        boolean booleanValue;
        if (b2) {
            final Boolean selected = this.selected;
            if (b2) {
                // A null selected value counts as false. For example, null gives n = 8 (View.GONE)
                // and TRUE gives n = 0 (View.VISIBLE).
                if (selected != null) {
                    booleanValue = selected;
                } else {
                    booleanValue = false;
                }
                if (booleanValue) {
                    n3 = 32L;
                } else {
                    n3 = 16L;
                }
                mDirtyFlags |= n3;
            } else {
                booleanValue = false;
            }
            if (booleanValue) {
                n = 0;
            } else {
                n = 8;
            }
        }
        // 0x9 means icon changed or full rebind; 0xC below means title changed or full rebind.
        if ((0x9L & mDirtyFlags) != 0x0L) {
            this.iconView.setImageDrawable(icon);
        }
        if ((0xCL & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            this.selectedIndicator.setVisibility(n);
        }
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
            // Assigning 8 discards the individual bits, since a full rebind updates all three
            // views.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        super.notifyPropertyChanged(BindingIds2.title);
        super.requestRebind();
    }

    @Override
    public final void setSelected(final Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        super.notifyPropertyChanged(BindingIds2.selected);
        super.requestRebind();
    }

    @Override
    public final void setIcon(final Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        super.notifyPropertyChanged(BindingIds2.icon);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
}
