/*
 * Binds a header for a single order. One Order variable is split into its amount and destination
 * account and pushed into six views through static binding helpers. setOrderDetails marks bit 0x1
 * and invalidateAll marks bit 0x2. executeBindings swaps the bits out under the lock and, when
 * either is set, refreshes all six views together. There are no observable fields, so only those
 * two calls lead to a refresh.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class OrdersHeaderBindingImpl extends OrderCardBinding
{
    /**
     * Nothing assigns this, so mapBindings receives no include table.
     */
    private static ViewDataBinding.IncludedLayouts sIncludes;
    private long mDirtyFlags = -1L;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(oneapp.orders.R.id.order_action, 6);
    }
    
    public OrdersHeaderBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // Seven slots are mapped; slot 6, registered under the order_action id, is passed to the
        // base class but not bound here.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, OrdersHeaderBindingImpl.sIncludes, OrdersHeaderBindingImpl.sViewsWithIds));
    }
    
    private OrdersHeaderBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (AmountView)array[4], (TextView)array[5], (ToolbarBinding3)array[0], (TextView)array[2], (TextView)array[3], (ActionView)array[6], (ImageView)array[1]);
        ((View)super.amountView).setTag(null);
        ((View)super.titleView).setTag(null);
        ((View)super.toolbarView).setTag(null);
        ((View)super.subtitleView).setTag(null);
        ((View)super.dateView).setTag(null);
        ((View)super.iconView).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts from the invalidate-all bit so the first pass fills every view even before an
        // order is set.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (BR.orderDetails != n) {
            b = false;
        }
        else {
            this.setOrderDetails((Order)o);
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
        final Order orderDetails = super.orderDetails;
        // Either bit (0x3) means refresh; amount and destination account stay null when the order
        // is null, so each helper is then called with null rather than skipped.
        final boolean changed = (mDirtyFlags & 0x3L) != 0x0L;
        Amount3 amount = null;
        AccountInfo destinationAccount;
        if (changed && orderDetails != null) {
            amount = orderDetails.amount;
            destinationAccount = orderDetails.destinationAccount;
        }
        else {
            destinationAccount = null;
        }
        if (changed) {
            // The same amount feeds both the amount view and the title view; the whole order,
            // possibly null, goes to the toolbar, date and icon helpers.
            OrderViewBindings.setAmount(super.amountView, amount);
            OrderViewBindings.setAmountVariable(super.titleView, amount);
            OrderViewBindings.setOrderContentDescription(super.toolbarView, orderDetails);
            AccountTextKt.setAccountNameAndCurrency(super.subtitleView, destinationAccount);
            OrderViewBindings.setFrequency(super.dateView, orderDetails);
            OrderIconsKt.setOrderIcon(super.iconView, orderDetails);
        }
    }
    
    /**
     * No observable fields are registered, so no field change is ever handled.
     */
    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        return false;
    }
    
    /**
     * Stores the order, marks bit 0x1, notifies BR.orderDetails observers and schedules a pass
     * where the views are refreshed.
     */
    @Override
    public final void setOrderDetails(final Order orderDetails) {
        super.orderDetails = orderDetails;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.orderDetails);
        super.requestRebind();
    }
    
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
