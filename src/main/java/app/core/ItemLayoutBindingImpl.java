/*
 * Binds an ActivationMenuEntry to its row and sends title clicks to the entry's presenter as a
 * Clicked action. Pending work is kept in dirtyFlags under the object lock: setItem and
 * invalidateAll set bits and request a rebind, and executeBindings reads and clears them together.
 * The click listener is attached only when the full-rebind bit is set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public final class ItemLayoutBindingImpl extends ItemLayoutBinding implements OnClickPositionListener.PositionClickCallback {
    private static ViewDataBinding.IncludedLayouts bindingIncludes;
    private static SparseIntArray viewIdMap;
    private final OnClickListener clickListener;
    // Bit 0: item changed, bit 1: full rebind pending.
    private long dirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    public ItemLayoutBindingImpl(DataBindingComponent component, View view) {
        // mapBindings collects the layout's two views into an array: index 0 is the container and
        // index 1 is the title.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, bindingIncludes, viewIdMap));
    }

    private ItemLayoutBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (TextView) views[1], (LinearLayout) views[0]);
        ((View) this.titleView).setTag(null);
        ((View) this.container).setTag(null);
        // Tags the root view with this binding, so the library can find the binding from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created once and reused; it reports click id 1 back to onItemClicked.
        this.clickListener = new OnClickPositionListener(this, 1);
        synchronized (this) {
            // Sets only the full-rebind bit, so the first executeBindings attaches the click
            // listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 80, which is routed to setItem, is accepted; any other id returns
        // false.
        if (80 != variableId) {
            return false;
        }
        setItem((ActivationMenuEntry) value);
        return true;
    }

    @Override
    public final void setItem(ActivationMenuEntry itemModel) {
        this.item = itemModel;
        synchronized (this) {
            // Marks the item as changed; executeBindings acts only on bit 1, so this bit alone
            // attaches nothing.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are read and cleared under the lock, so a setItem that arrives after this
            // point schedules another pass.
            this.dirtyFlags = 0;
        }
        // The listener is set only on full rebinds, that is after construction or invalidateAll.
        if ((flags & 2) != 0) {
            ((View) this.titleView).setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onItemClicked(int i) {
        ActivationMenuEntry itemModel = this.item;
        // Clicks that arrive before an item is bound are ignored.
        if (itemModel != null) {
            ItemPresenter presenter = itemModel.presenter;
            presenter.listener.onAction(ItemPresenter.Action.Clicked.INSTANCE);
        }
    }
}
