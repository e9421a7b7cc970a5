/*
 * Binds a step view model to the step layout and routes action-button clicks to the step's action
 * listener. Dirty bit 1 marks a changed step and bit 2 marks the one-time click-listener setup.
 * executeBindings copies and clears the flags under the lock, then attaches the listener only if
 * bit 2 was set. The ClickListener made in the constructor calls back into onPositionClicked,
 * which forwards to step.actions.listener.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StepClickBinding extends StepBinding implements ClickListener.PositionCallback {
    private static ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout coordinatorLayout;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray array = new SparseIntArray();
        sViewsWithIds = array;
        // Only the content panel gets an id entry, while slots 0 and 1 are filled by mapBindings
        // without one.
        array.put(oneapp.nl.enrollment.identification.R.id.content_panel, 2);
    }

    public StepClickBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private StepClickBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ActionButton) bindings[1], (ContentPanel) bindings[2]);
        ((View) actionButton).setTag(null);
        CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
        coordinatorLayout = layout;
        ((View) layout).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback = new ClickListener(this, 1);
        synchronized (this) {
            // Setting bit 2 makes the first executeBindings attach the click listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (BindingIds6.step == variableId) {
            setStep((StepViewModel) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A new step alone (flags 1) attaches nothing, because the listener reads this.step at
        // click time, whereas flags 3 or 2 attach it.
        if ((dirtyFlags & 2L) != 0L) {
            ((View) actionButton).setOnClickListener(mCallback);
        }
    }

    @Override
    public final void setStep(StepViewModel step) {
        this.step = step;
        synchronized (this) {
            // ORing keeps a still-pending listener setup, so a step set before the first bind
            // leaves flags at 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds6.step);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1) {
        return false;
    }

    @Override
    public final void onPositionClicked(int position) {
        StepViewModel step = this.step;
        int hasStep;
        if (step != null) {
            hasStep = 1;
        } else {
            hasStep = 0;
        }
        // With no step set, a click is ignored.
        if (hasStep != 0) {
            step.actions.listener.onActionClick();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
