/*
 * Binds the totals row to the basket held in a view model's LiveData. setView stores the model and
 * raises bit 0x2, LiveData changes raise 0x1 through onFieldChange, and invalidateAll raises 0x4,
 * and each of these leads to a rebind request. executeBindings clears the flags and, for any of
 * them, re-registers the LiveData, reads its value and passes it to two adapters that update the
 * root button binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;

public final class BasketTotalsRowBinding extends BasketTotalsRowBaseBinding {


    private static final SparseIntArray sViewsWithIds;
    private static ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sViewsWithIds = new SparseIntArray();

        // These are mapped by ID: the row layout goes to slot 2 and the title to slot 1, while
        // slot 0 is the root, cast to the button binding.
        sViewsWithIds.put(oneapp.basketapproval.basket.R.IdRes.totals_row, 2);
        sViewsWithIds.put(oneapp.basketapproval.basket.R.IdRes.totals_title, 1);
    }

    // 0x1: amount changed, 0x2: view set, 0x4: full rebind
    private long mDirtyFlags = -1L;


    public BasketTotalsRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BasketTotalsRowBinding(DataBindingComponent bindingComponent, View localView, Object[] bindings) {
        super(bindingComponent, localView, (TextView) bindings[1], (LinearLayout) bindings[2], (ToolbarBinding3) bindings[0]);
        this.buttonBinding.setTag(null);
        localView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // The full-rebind bit makes the first pass register the LiveData and bind the button,
            // passing null until a view model holding a basket is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int propertyId) {
        // Field 0 is the LiveData registered in executeBindings; a ZERO_CODE change raises 0x1 and
        // returns true so a rebind is scheduled, and other IDs are ignored.
        if (0 == index) {
            return onAmountChanged(propertyId);
        }
        return false;
    }

    private boolean onAmountChanged(int fieldId) {
        if (fieldId == ResultCodes3.ZERO_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ResultCodes3.MAX_CODE == variableId) {
            setView((BasketViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setView(BasketViewModel Viewcopy) {
        this.view = Viewcopy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResultCodes3.MAX_CODE);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasketViewModel Viewcopy = this.view;
        ApprovalBasket viewAmount;
        LiveData<ApprovalBasket> viewAmountGet = null;

        // Mask 0x7 covers all three bits, so setView, a LiveData change and invalidateAll take the
        // same path. A null view model registers null, dropping any earlier observer, and both
        // adapters then receive a null basket.
        if ((dirtyFlags & 0x7L) != 0) {
            if (Viewcopy != null) {
                viewAmountGet = Viewcopy.basket;
            }
            updateLiveDataRegistration(0, viewAmountGet);
            viewAmount = null;
            if (viewAmountGet != null) {
                // LiveData.b marks a value that was never set
                Object value = viewAmountGet.getValue();
                if (value != null) {
                    viewAmount = (ApprovalBasket) value;
                }
            }

            BasketBindingAdapters.bindTotalAmount(this.buttonBinding, viewAmount);
            BasketBindingAdapters.bindTotalState(this.buttonBinding, viewAmount);
        }
    }

}
