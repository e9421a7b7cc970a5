/*
 * Sets the start padding of a FrameLayout from a nullable Boolean compact flag: true picks the
 * compact_padding dimension, while false or null picks default_padding. setCompact marks bit 0x1
 * and invalidateAll marks bit 0x2. executeBindings then reads the dimension, rounds it to whole
 * pixels and writes it as start padding, keeping the other three sides. The content view
 * registered under padded_content is passed to the base class but not bound.
 */
package app.core;

import android.content.res.Resources;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class OrdersPaddingBindingImpl extends OrdersPaddingBinding
{
    private static ViewDataBinding.IncludedLayouts sIncludes;
    private final FrameLayout paddedContainer;
    private long mDirtyFlags = -1L;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(oneapp.orders.R.id.padded_content, 1);
    }
    
    public OrdersPaddingBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // Two slots: 0 is the padded container, 1 the view found by the padded_content id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, OrdersPaddingBindingImpl.sIncludes, OrdersPaddingBindingImpl.sViewsWithIds));
    }
    
    private OrdersPaddingBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (View)array[1]);
        (this.paddedContainer = (FrameLayout)array[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts from the invalidate-all bit so padding is applied on the first pass even with
        // compact unset.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    /**
     * Accepts only BR.compact and returns false for any other id; a non-null value that is not a
     * Boolean fails the cast.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (BR.compact != n) {
            b = false;
        }
        else {
            this.setCompact((Boolean)o);
        }
        return b;
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean compact = super.compact;
        final boolean changed = (mDirtyFlags & 0x3L) != 0x0L;
        final int fallbackPadding = 0;
        float dimension;
        long mDirtyFlags2;
        if (changed) {
            boolean isCompact;
            // A null flag counts as false, so default_padding is used.
            if (compact == null) {
                isCompact = false;
            }
            else {
                isCompact = compact;
            }
            long n3;
            if (isCompact) {
                // Bits 0x8 (compact) and 0x4 (not compact) record the chosen branch, but nothing
                // below tests them, so only 0x1 and 0x2 decide the update.
                n3 = 8L;
            }
            else {
                n3 = 4L;
            }
            mDirtyFlags2 = (mDirtyFlags | n3);
            Resources resources;
            int n4;
            if (isCompact) {
                resources = this.paddedContainer.getResources();
                n4 = oneapp.orders.R.dimen.compact_padding;
            }
            else {
                resources = this.paddedContainer.getResources();
                n4 = oneapp.orders.R.dimen.default_padding;
            }
            // getDimension returns the resource in pixels as a float, already scaled for screen
            // density.
            dimension = resources.getDimension(n4);
        }
        else {
            dimension = 0.0f;
            mDirtyFlags2 = mDirtyFlags;
        }
        if ((mDirtyFlags2 & 0x3L) != 0x0L) {
            final View paddedContainer = this.paddedContainer;
            // rounds to the nearest pixel, keeping a non-zero size at least one pixel
            int n = (int)(0.5f + dimension);
            // For example 12.6 becomes 13, and 0.3 first becomes 0 and then 1; negatives round
            // toward zero, so -0.3 becomes -1 and -2.7 becomes -2.
            if (n == 0) {
                if (dimension == 0.0f) {
                    n = fallbackPadding;
                }
                else if (dimension > 0.0f) {
                    n = 1;
                }
                else {
                    n = -1;
                }
            }
            // From API 17 the relative start edge is set so right-to-left layouts pad the matching
            // side; older versions write the left edge instead.
            if (Build.VERSION.SDK_INT >= 17) {
                paddedContainer.setPaddingRelative(n, paddedContainer.getPaddingTop(), paddedContainer.getPaddingEnd(), paddedContainer.getPaddingBottom());
                return;
            }
            paddedContainer.setPadding(n, paddedContainer.getPaddingTop(), paddedContainer.getPaddingRight(), paddedContainer.getPaddingBottom());
        }
    }
    
    /**
     * Stores the flag, marks 0x1, notifies BR.compact observers and schedules a pass where the
     * padding is recomputed.
     */
    @Override
    public final void setCompact(final Boolean compact) {
        super.compact = compact;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.compact);
        super.requestRebind();
    }
    
    /**
     * No observable fields exist, so no field change is ever handled.
     */
    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        return false;
    }
    
    /**
     * Pending whenever any dirty bit is still set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
