/*
 * Second concrete binding for the list fragment layout, with the same flow as the preview variant.
 * Setting details or summary, or a change in the basket LiveData, marks bits in dirtyFlags and
 * requests a rebind. executeBindings then re-reads the basket, toggles the list's has-amount
 * state, and rebinds the rows with the presenter. All flag access is synchronized on the instance,
 * so setters and the binding pass may run on different threads.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.lifecycle.LiveData;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class AmountSummaryFragmentBinding extends AmountFragmentBinding {
    private final ApprovalLayoutBinding rootLayout;

    // Bit 0: basket field, bit 1: summary, bit 2: details, bit 3: invalidate all
    private long dirtyFlags = -1L;

    private static ViewDataBinding.IncludedLayouts sIncludes;

    private static SparseIntArray sViewsWithIds;

    public AmountSummaryFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 2-entry array holds the included layout binding at index 0 and the RecyclerView at
        // index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AmountSummaryFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView)bindings[1]);
        ((View) this.recyclerView).setTag(null);
        ApprovalLayoutBinding approvalLayoutBinding = (ApprovalLayoutBinding)bindings[0];
        this.rootLayout = approvalLayoutBinding;
        ((View) approvalLayoutBinding).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 8 is the invalidate-all bit, so the first pass behaves as if every input had
            // changed.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (BR.summary == variableId) {
            setSummary((BasketPresenter)value);
            return true;
        }
        if (BR.details == variableId) {
            setDetails((BasketViewModel)value);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long l;
        // The flags are snapshotted and reset together so that a change arriving mid-pass is kept
        // for the following pass.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BasketPresenter summaryModel = this.summary;
        BasketViewModel detailsModel = this.details;
        ApprovalBasket basket = null;
        boolean hasBasket = false;
        // Example: a basket update alone gives l = 0x1, which hits both 0xF and 0xD, so both
        // adapters run with the new value.
        if ((0xFL & l) != 0L) {
            LiveData<ApprovalBasket> basketField;
            if (detailsModel != null) {
                basketField = detailsModel.basket;
            } else {
                basketField = null;
            }
            // Slot 0 follows whichever LiveData the current details holds. A replaced view model
            // moves the observation, and null stops it.
            updateLiveDataRegistration(0, basketField);
            if (basketField != null) {
                basket = basketField.getValue();
            }
            // hasBasket is true exactly when a non-null basket was read.
            if ((0xDL & l) != 0L) {
                if (basket != null)
                    hasBasket = true;
            }
        }
        if ((0xDL & l) != 0L)
            BasketBindingAdapters.bindHasAmount(this.recyclerView, hasBasket);
        if ((0xFL & l) != 0L)
            BasketBindingAdapters.bindAmountRows(this.recyclerView, basket, summaryModel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings clears the flags.
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void setDetails(BasketViewModel details) {
        this.details = details;
        synchronized (this) {
            // Bit 2 falls in both masks, so both adapters rerun after details changes.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    @Override
    public final void setSummary(BasketPresenter summary) {
        this.summary = summary;
        synchronized (this) {
            // Bit 1 falls only in 0xF, so only the row binding reruns after summary changes.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Local field slot 0 is the only one this binding registers.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                break;
        }
        return markAmountDirty(fieldId);
    }

    private boolean markAmountDirty(int fieldId) {
        // Only BR._all, the id a LiveData change reports, sets bit 0. Other ids are ignored and
        // return false, which triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
