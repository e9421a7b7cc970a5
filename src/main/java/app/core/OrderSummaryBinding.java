/*
 * Binds a layout to an OrdersViewModel and an OrderStateModel, showing rootLayout only when the
 * state's live list value is Error or Empty. The setters and the observed LiveData OR bits into
 * dirtyFlags: 0x1 for the live value, 0x2 for the view model, 0x4 for the state model and 0x8 for
 * a full rebind. executeBindings snapshots and clears these bits under the lock, works out Error
 * or Empty, then sets rootLayout's visibility and error type. A click on actionBinding runs
 * onIndexSelected, which hands the view model's current state back to its select method.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;

public final class OrderSummaryBinding extends OrderBaseBinding implements IndexClickListener.IndexClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ToolbarBinding3 rootLayout;
    private final View.OnClickListener clickCallback;
    private long dirtyFlags = -1;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four ids take slots 2 to 5; slots 0 and 1 are rootLayout and actionBinding.
        sViewsWithIds.put(oneapp.orders.R.IdRes.n, 2);
        sViewsWithIds.put(oneapp.orders.R.IdRes.o, 3);
        sViewsWithIds.put(oneapp.orders.R.IdRes.A, 4);
        sViewsWithIds.put(oneapp.orders.R.IdRes.w, 5);
    }


    public OrderSummaryBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 6 slots: the two tagged views plus the four ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes,
                sViewsWithIds));
    }

    private OrderSummaryBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot order differs from parameter order: slot 5 becomes subtitleView and slot 4
        // titleView.
        super(dataBindingComponent, view, (ImageView)array[2], (LinearLayout)array[3], (TextView)array[5], (TextView)array[4], (ActionButton)array[1]);
        this.rootLayout = (ToolbarBinding3)array[0];
        ((View)this.rootLayout).setTag((Object)null);
        ((View)this.actionBinding).setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.clickCallback = (View.OnClickListener)new IndexClickListener((IndexClickListener.IndexClickCallback)this, 1);
        synchronized (this) {
            // 8 alone reaches both updates in executeBindings.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    private boolean markDirtyFlag(final int n) {
        if (n == CharCodes.CODE_0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setStateModel(final OrderStateModel stateModel) {
        this.stateModel = stateModel;
        synchronized (this) {
            // 0x4 reaches the rootLayout update on the next pass.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(CharCodes.CODE_95);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (CharCodes.CODE_94 == n) {
            this.setViewModel((OrdersViewModel)o);
        }
        else {
            if (CharCodes.CODE_95 != n) {
                return false;
            }
            this.setStateModel((OrderStateModel)o);
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Not final: this pass ORs extra bits into the local copy, and those bits never go back
        // into the field.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OrderStateModel stateModel = this.stateModel;
        OrdersListState ordersListState = null;
        boolean isError = false;
        if ((dirtyFlags & 13L) != 0L) {
            LiveData liveData;
            if (stateModel != null) {
                liveData = stateModel.liveState;
            }
            else {
                liveData = null;
            }
            // Re-registers slot 0 so the observer follows the current state model; a null LiveData
            // leaves the slot unobserved.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                final Object value = liveData.getValue();
                if (value != null) {
                    ordersListState = (OrdersListState)value;
                }
            }
            // instanceof is false for null, so a missing state or value is neither Error nor
            // Empty.
            isError = ordersListState instanceof OrdersListState.Error;
            // 0x20 marks the error branch, 0x10 asks for the empty-list check
            if (isError) {
                dirtyFlags |= 32L;
            }
            else {
                dirtyFlags |= 16L;
            }
        }
        boolean isEmpty = false;
        // 0x10 is set only after the state was read and was not an Error, so an Error value skips
        // this check and isEmpty stays false.
        if ((dirtyFlags & 16L) != 0x0L) {
            isEmpty = ordersListState instanceof OrdersListState.Empty;
        }
        if ((dirtyFlags & 13L) != 0x0L) {
            // Worked cases: Error gives shown true (VISIBLE); Empty gives isError false, 0x10 set
            // and isEmpty true (VISIBLE); Loaded or null gives GONE.
            boolean shown = isEmpty;
            if (isError) {
                shown = true;
            }
            // setErrorType gets the state on every such pass, even when it is null or not an
            // error.
            OrdersListErrorViewKt.setErrorType(this.rootLayout, ordersListState);
            ((View)this.rootLayout).setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        // clickCallback is fixed, so it is attached only on a full rebind.
        if ((0x8L & dirtyFlags) != 0x0L) {
            ((View)this.actionBinding).setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId) {
        // Only slot 0, the state's LiveData, is registered; other slots return false.
        if (localFieldId != 0) {
            return false;
        }
        return this.markDirtyFlag(fieldId);
    }

    @Override
    public final void onIndexSelected(final int n) {
        // Ignores the index; with no view model the click does nothing.
        final OrdersViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.select(viewModel.currentState());
        }
    }

    @Override
    public final void setViewModel(final OrdersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // No mask in executeBindings tests 0x2; the view model is read only when actionBinding
            // is clicked.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(CharCodes.CODE_94);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, even 0x2 alone, is set.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, because 0x8 already forces both updates.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
