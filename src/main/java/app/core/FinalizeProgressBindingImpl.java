/*
 * Concrete binding that shows the coordinator layout and hides the footer once the view model's
 * successfulRegistration LiveData holds true, and does the reverse otherwise. Pending work lives
 * in dirtyFlags: flag 1 marks a LiveData change, flag 2 a new view model and flag 4 a full
 * invalidation. setViewModel, onFieldChange and invalidateAll only set flags and request a rebind.
 * executeBindings later takes and clears the flags under the lock and applies both visibilities.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import oneapp.nl.enrollment.integration.R;
import androidx.appcompat.widget.Toolbar;

public final class FinalizeProgressBindingImpl extends FinalizeProgressBinding {
    private static ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout frameLayout;
    private long dirtyFlags;
    private final LinearLayout footerLayout;
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout bodyLayout;

    static {
        // Maps each view id to its slot in the array mapBindings fills; slots 0 to 3 are the
        // container layouts read directly by the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 4);
        sparseIntArray.put(R.id.secondary_button, 5);
        sparseIntArray.put(R.id.body_text, 6);
        sparseIntArray.put(R.id.title_text, 7);
        sparseIntArray.put(R.id.action_button, 8);
        sparseIntArray.put(R.id.primary_button, 9);
        sparseIntArray.put(R.id.progress_bar, 10);
    }

    public FinalizeProgressBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Collects the layout's views in one pass into an 11-slot array, indices 0 to 10.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private FinalizeProgressBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast index must agree with sViewsWithIds and the superclass parameter order; for
        // example, title_text is slot 7 and goes first.
        super(dataBindingComponent, view, (TextView) objArr[7], (View) objArr[4], (ProgressBar) objArr[10], (Toolbar) objArr[9], (ActionButton) objArr[8], (TextView) objArr[6], (Toolbar) objArr[5]);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.frameLayout = frameLayout;
        // Clears the marker tag mapBindings used to locate this view.
        frameLayout.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[1];
        this.coordinatorLayout = coordinatorLayout;
        coordinatorLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[2];
        this.bodyLayout = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[3];
        this.footerLayout = linearLayout2;
        linearLayout2.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Flag 4 alone makes the first executeBindings read the view model and set both
            // visibilities.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only a whole-value notification (ALL) sets flag 1; returning true makes the library schedule
     * a rebind.
     */
    private boolean onChangeState(int i) {
        if (i != BindingIds7.ALL) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(FinalizeViewModel finalizeViewModel) {
        this.viewModel = finalizeViewModel;
        synchronized (this) {
            // Flag 2 makes the next pass move the observer to the new model's LiveData; 108 is
            // BindingIds7.VIEW_MODEL.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Any other variable id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (108 == i) {
            setViewModel((FinalizeViewModel) obj);
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        boolean z;
        long j;
        int i;
        int coordinatorVisibility = 8;
        synchronized (this) {
            // Flags are read and reset under the lock, so changes arriving during binding set
            // fresh flags for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FinalizeViewModel finalizeViewModel = this.viewModel;
        long j2 = j & 7;
        if (j2 != 0) {
            LiveData liveData = finalizeViewModel != null ? finalizeViewModel.successfulRegistration : null;
            // Moves the slot 0 observer to the current LiveData, or drops the old observer when
            // the view model is null.
            updateLiveDataRegistration(0, liveData);
            Boolean value = null;
            if (liveData != null) {
                Object data = liveData.getValue();
                if (data != null) {
                    value = (Boolean) data;
                }
            }
            // A missing model, LiveData or value counts as false.
            z = value != null && value;
            if (j2 != 0) {
                j |= z ? 16L : 8L;
                j |= z ? 64L : 32L;
            }
            // Example: true gives footer 8 (GONE) and coordinator 0 (VISIBLE). False leaves the
            // footer at 0 and the coordinator at its starting 8. FinalizeViewModel starts at
            // false, so the first pass shows the footer.
            i = z ? 8 : 0;
            if (z) {
                coordinatorVisibility = 0;
            }
        } else {
            i = 0;
            coordinatorVisibility = 0;
        }
        // Views change only when flag 1, 2 or 4 was set, so the else-branch values are never
        // applied.
        if ((j & 7) != 0) {
            this.coordinatorLayout.setVisibility(coordinatorVisibility);
            this.footerLayout.setVisibility(i);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i2) {
        // Slot 0, which holds successfulRegistration, is the only local field.
        if (i != 0) {
            return false;
        }
        return onChangeState(i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any flag is pending; there are no included bindings to check.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops other flags, but 4 still passes the mask of 7 and forces a
            // full reread.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
