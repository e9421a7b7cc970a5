/*
 * Concrete confirmation binding that writes the AgeVerification model into the label through
 * IDinViewBindingAdapters. setVariable stores the model and sets dirty bit 1, and construction
 * sets bit 2 (full invalidation). Either bit triggers the adapter call in executeBindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class IDinConfirmationBindingImpl extends IDinConfirmationBinding {
    private static SparseIntArray sViewsWithIds;
    private static ViewDataBinding.IncludedLayouts sIncludes;
    private final ToolbarBinding3 rootView;
    private long dirtyFlags = -1L;

    public IDinConfirmationBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects 2 views from the tree: index 0 is the root and index 1 is the
        // label.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private IDinConfirmationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[1]);
        // Clears the binding tags the layout carried, so they do not remain on the views after
        // mapping.
        this.label.setTag(null);
        ToolbarBinding3 toolbarBinding3 = (ToolbarBinding3) objArr[0];
        this.rootView = toolbarBinding3;
        ((View) toolbarBinding3).setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only BR.model is handled; returning false for any other id tells the caller that this
        // layout has no such variable.
        if (BR.model != i) {
            return false;
        }
        this.model = (AgeVerification) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, int i2) {
        // No LiveData or observables are registered here, so field changes never mark anything
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes that arrive while binding set
            // fresh bits for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AgeVerification ageVerificationInput = this.model;
        // Mask 3 covers the model bit 1 and the invalidate bit 2. After construction the flags are
        // 2, and 2 & 3 = 2, so the label binds on the first pass.
        if ((j & 3L) != 0L) {
            IDinViewBindingAdapters.setAgeVerification(this.label, ageVerificationInput);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
