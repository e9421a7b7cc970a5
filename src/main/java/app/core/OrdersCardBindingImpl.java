/*
 * Binds a card layout whose header is an included layout. A label string is pushed as text into
 * the included binding held in stateHolder, and the RecyclerView found by its id is handed to the
 * base class as is. Setters and change callbacks only set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later takes and clears those bits in one locked step,
 * applies the text when needed, and then runs the included binding's own pass. Lifecycle owner,
 * pending checks and full invalidation are forwarded to the included binding so both stay in step.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public final class OrdersCardBindingImpl extends BaseOrderBinding
{
    /**
     * Include table with four slots, one per bound view; only slot 1, the card's container,
     * carries an included layout, and its binding lands in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final ApprovalLayoutBinding cardHeader;
    private final LinearLayout cardContainer;
    /**
     * Bits: 0x1 included binding changed, 0x2 label set, 0x4 invalidate all.
     */
    private long mDirtyFlags = -1L;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        final int r = oneapp.orders.R.layout.orders__card_header_view;
        OrdersCardBindingImpl.sIncludes.layouts[1] = new String[] { "orders__card_header_view" };
        OrdersCardBindingImpl.sIncludes.indexes[1] = new int[] { 2 };
        OrdersCardBindingImpl.sIncludes.layoutIds[1] = new int[] { r };
        (sViewsWithIds = new SparseIntArray()).put(oneapp.orders.R.id.card_items, 3);
    }
    
    public OrdersCardBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings walks the view tree and fills a four-element array by the slots above; slot
        // 3 is the view registered under card_items.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, OrdersCardBindingImpl.sIncludes, OrdersCardBindingImpl.sViewsWithIds));
    }
    
    private OrdersCardBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (RecyclerView)array[3], (OrderItemBinding)array[2]);
        this.cardHeader = (ApprovalLayoutBinding)array[0];
        ((View)this.cardHeader).setTag(null);
        (this.cardContainer = (LinearLayout)array[1]).setTag(null);
        // Links the included binding to this one so its rebind requests and pending work are
        // handled together with this binding's pass.
        this.setContainedBinding(super.stateHolder);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty (0x4) and asks for a first pass; the included binding is
        // invalidated too so its views are filled in the same pass.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        super.stateHolder.invalidateAll();
        this.requestRebind();
    }
    
    /**
     * Accepts only whole-object changes (BR._all) and records them as bit 0x1; any other property
     * id is reported as unhandled.
     */
    private boolean onChangeCardTitle(final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    /**
     * Only the label variable id is accepted; any other id returns false without touching state.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (BR.label != n) {
            b = false;
        }
        else {
            this.setLabel((String)o);
        }
        return b;
    }
    
    @Override
    public final void executeBindings() {
        // Copies and clears the bits inside the lock, so a setter called during this pass marks a
        // fresh bit for the next pass instead of being lost.
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String label = super.label;
        // 0x6 means the label was set or everything was invalidated; bit 0x1 alone skips setText
        // but still reaches executeBindingsOn below.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            super.stateHolder.setText(label);
        }
        // Runs the included binding's pending work after this binding's own update, so it sees the
        // label just applied.
        ViewDataBinding.executeBindingsOn(super.stateHolder);
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        if (n != 0) {
            return false;
        }
        return this.onChangeCardTitle(n2);
    }
    
    /**
     * Stores the label, marks bit 0x2, notifies BR.label observers and schedules a pass; the text
     * is applied later in executeBindings.
     */
    @Override
    public final void setLabel(final String label) {
        super.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.stateHolder.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Pending if any own bit is set, otherwise whatever the included binding reports.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return super.stateHolder.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        super.stateHolder.invalidateAll();
        this.requestRebind();
    }
}
