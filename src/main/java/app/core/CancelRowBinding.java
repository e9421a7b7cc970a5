/*
 * Binds a layout to an OrdersViewModel item and an OrderStateModel state through the data binding
 * library's dirty flags. The setters and the LiveData observer OR bits into dirtyFlags: 0x1 for
 * the live value, 0x2 for the item, 0x4 for the state and 0x8 for a full rebind. executeBindings
 * takes those bits under the lock and applies them. The state's live value shows or hides
 * rootView, the state's details show or hide the root, and a click on the root runs
 * onIndexSelected to navigate and post an event.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import androidx.databinding.DataBindingComponent;

public final class CancelRowBinding extends ProductItemBinding implements IndexClickListener.IndexClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives two view ids slots 2 and 3 in the mapped array; slot 0 is rootView and slot 1 the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ToolbarBinding3 rootView;
    private final View.OnClickListener clickCallback;
    /**
     * Overwritten with 8 in the constructor.
     */
    private long dirtyFlags = -1;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(oneapp.orders.R.IdRes.l, 2);
        sViewsWithIds.put(oneapp.orders.R.IdRes.k, 3);
    }


    public CancelRowBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The array has 4 slots, each cast to its view type by the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes,
                sViewsWithIds));
    }

    private CancelRowBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots 2 and 3 come from sViewsWithIds; slot 0 is kept here as rootView instead of going
        // to the superclass.
        super(dataBindingComponent, view, (ImageView)array[2], (TextView)array[3], (ActionButton)array[1]);
        this.rootView = (ToolbarBinding3)array[0];
        ((View)this.rootView).setTag((Object)null);
        ((View)this.root).setTag((Object)null);
        // Tags the view with this binding under the dataBinding id, so the library can look the
        // binding up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // Built once and attached to the root on the first bind; its index 1 is ignored by
        // onIndexSelected.
        this.clickCallback = (View.OnClickListener)new IndexClickListener((IndexClickListener.IndexClickCallback)this, 1);
        synchronized (this) {
            // Every update in executeBindings tests a mask containing 0x8, so this value alone
            // triggers a full bind.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    private boolean markDirtyFlag(final int n) {
        // Only CODE_0 marks bit 0x1 and returns true; any other id returns false, so no rebind
        // follows.
        if (n == CharCodes.CODE_0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (CharCodes.CODE_94 == n) {
            this.setItem((OrdersViewModel)o);
        }
        else {
            if (CharCodes.CODE_95 != n) {
                return false;
            }
            this.setState((OrderStateModel)o);
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // Taking and zeroing the flags together under the lock keeps changes made during this pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OrderStateModel state = this.state;
        // bits 0x1 (live state), 0x4 (state) and 0x8 (rebind all) affect the content view
        final boolean b = (dirtyFlags & 13L) != 0L;
        boolean hideRoot = false;
        boolean hideContent = false;
        if (b) {
            LiveData liveState = null;
            if (state != null) {
                liveState = state.liveState;
            }
            // Slot 0 is re-registered each pass so it tracks whichever state is current; a null
            // LiveData leaves it unobserved.
            this.updateLiveDataRegistration(0, liveState);
            OrdersListState ordersListState = null;
            if (liveState != null) {
                final Object value = liveState.getValue();
                if (value != null) {
                    ordersListState = (OrdersListState)value;
                }
            }
            // A null state, LiveData or value gives false here, and rootView is then hidden.
            final boolean loaded = ordersListState instanceof OrdersListState.Loaded;
            // On a pass with only 0x1 the details are not read; hideRoot stays false but goes
            // unused, because the root update below needs 0x4 or 0x8.
            if ((dirtyFlags & 12L) != 0x0L) {
                OrderDetails details = null;
                if (state != null) {
                    details = state.details;
                }
                // For example, details with enabled true give visibility 0 (VISIBLE); null details
                // or enabled false give 8 (GONE).
                hideRoot = !(details != null && details.enabled);
            }
            hideContent = !loaded;
        }
        if (b) {
            int visibility;
            if (hideContent) {
                visibility = 8;
            }
            else {
                visibility = 0;
            }
            ((View)this.rootView).setVisibility(visibility);
        }
        // The click listener never changes, so it is set only on a full rebind.
        if ((0x8L & dirtyFlags) != 0x0L) {
            ((View)this.root).setOnClickListener(this.clickCallback);
        }
        if ((0xCL & dirtyFlags) != 0x0L) {
            int visibility2 = 0;
            if (hideRoot) {
                visibility2 = 8;
            }
            ((View)this.root).setVisibility(visibility2);
        }
    }

    @Override
    public final void setItem(final OrdersViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x2 matches no mask in executeBindings; the item affects nothing until the root
            // is clicked.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(CharCodes.CODE_94);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId) {
        // Only slot 0, the state's LiveData, is registered.
        if (localFieldId != 0) {
            return false;
        }
        return this.markDirtyFlag(fieldId);
    }

    @Override
    public final void onIndexSelected(final int n) {
        // A null item makes the click a no-op; otherwise navigation to a fixed destination runs
        // first, then a Consumable of Unit is posted to the item's event channel.
        final OrdersViewModel item = this.item;
        if (item != null) {
            final OrderActions actions = item.actions;
            final int destination = oneapp.orders.R.StringRes.o;
            actions.navigator.navigate(destination, actions.target);
            item.events.channel.post(new Consumable<>(Unit.INSTANCE));
        }
    }

    @Override
    public final void setState(final OrderStateModel state) {
        this.state = state;
        synchronized (this) {
            // Bit 0x4 reaches both the rootView and root visibility updates.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(CharCodes.CODE_95);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even 0x2 alone, counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing; 0x8 already forces every update.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
