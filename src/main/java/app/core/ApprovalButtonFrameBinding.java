/*
 * Connects a frame layout holding one action button to a basket presenter. The presenter reaches
 * the button in two steps: setPresenter stores it, sets bit 0x1 and asks for a rebind, then
 * executeBindings snapshots and resets the flags under the lock and calls the approval-button
 * adapter when bit 0x1 or the full-rebind bit 0x2 is present. Flags stay non-zero, and
 * hasPendingBindings stays true, until that pass runs.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ApprovalButtonFrameBinding extends ApprovalButtonBaseBinding {

    private static ViewDataBinding.IncludedLayouts sIncludes;
    private static SparseIntArray sViewsWithIds;
    private final FrameLayout buttonFrame;

    private long mDirtyFlags = -1L;

    public ApprovalButtonFrameBinding(DataBindingComponent bindingComponent, View root) {
        // The array has two slots from mapBindings: index 0 is the root frame and index 1 is the
        // button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ApprovalButtonFrameBinding(DataBindingComponent bindingComponent, View localView, Object[] bindings) {
        super(bindingComponent, localView, (ActionButton) bindings[1]);
        // The mapping tags on both views are cleared once their views have been found.
        this.buttonBinding.setTag(null);
        buttonFrame = (FrameLayout) bindings[0];
        buttonFrame.setTag(null);

        localView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 alone forces the first executeBindings to call the adapter, with a null
            // presenter if none has been set yet.
            mDirtyFlags = 0x2L;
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int propertyId) {
        // Nothing is observed, because the base registers zero local fields, so this always
        // declines a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ResultCodes3.LIMIT_CODE is accepted; any other ID returns false, so the caller
        // knows the variable does not belong here.
        if (ResultCodes3.LIMIT_CODE == variableId) {
            setPresenter((BasketPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPresenter(BasketPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResultCodes3.LIMIT_CODE);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasketPresenter Presenter = this.presenter;
        if ((dirtyFlags & 0x3L) != 0) {
            BasketBindingAdapters.bindApprovalButton(buttonBinding, Presenter);
        }
    }
}
