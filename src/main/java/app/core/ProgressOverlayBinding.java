/*
 * Shows or hides a progress bar inside a frame layout according to a ProgressViewModel2's LiveData
 * state. Both views sit in tagged slots, the frame at 0 and the bar at 1, and no id map is built
 * in this class. Setting the model sets dirty bit 0x2 and requests a pass. executeBindings
 * registers an observer on the state as local field 0 and sets the bar's visibility. Later state
 * changes come back through onFieldChange as bit 0x1, and 0x4 is the full rebind.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;

public final class ProgressOverlayBinding extends ProgressOverlayBindingBase {
    private static ViewDataBinding.IncludedLayouts includes;
    private static SparseIntArray indexByViewId;
    private long dirtyFlags;

    public ProgressOverlayBinding(final DataBindingComponent bindingComponent, final View view) {
        // Two slots: the frame layout at 0 and the progress bar at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, ProgressOverlayBinding.includes, ProgressOverlayBinding.indexByViewId));
    }

    private ProgressOverlayBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (ProgressBar)array[1], (FrameLayout)array[0]);
        this.dirtyFlags = -1L;
        ((View)this.progressBar).setTag((Object)null);
        ((View)this.overlayContainer).setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        synchronized (this) {
            // Full-rebind bit, so the bar gets its visibility on the first pass even without a
            // model.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    private boolean onStateChanged(final int fieldId) {
        // Only StatusCodes.CODE_C marks the state bit. Returning true tells the base to schedule a
        // rebind.
        if (fieldId != StatusCodes.CODE_C) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId) {
        // Slot 0 is the state LiveData registered in executeBindings. Any other slot id is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return this.onStateChanged(fieldId);
    }

    @Override
    public final void setViewModel(final ProgressViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Set before the rebind request: flags 0 become 2, and 2 & 0x7 is nonzero, so the pass
            // does work.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(StatusCodes.CODE_A);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Only StatusCodes.CODE_A is handled, and it goes through setViewModel so the dirty bit
        // gets set.
        if (StatusCodes.CODE_A == variableId) {
            this.setViewModel((ProgressViewModel2)value);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change during the pass is kept for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ProgressViewModel2 viewModel = super.viewModel;
        final long changedFlags = dirtyFlags & 0x7L;
        StartIDealState startIDealState = null;
        if (changedFlags != 0L) {
            LiveData state;
            if (viewModel != null) {
                state = viewModel.state;
            }
            else {
                state = null;
            }
            // With a null model this unregisters any earlier observer, and startIDealState stays
            // null, so the bar is GONE.
            this.updateLiveDataRegistration(0, state);
            if (state != null) {
                final Object value = state.getValue();
                startIDealState = (StartIDealState)((value == null) ? null : value);
            }
        }
        if (changedFlags != 0L) {
            final View progressView = super.progressBar;
            Intrinsics.checkParameterIsNotNull(progressView, "view");
            // The bar is VISIBLE (0) only when Intrinsics.areEqual matches Loading, and GONE (8) otherwise.
            final int visibility = Intrinsics.areEqual(startIDealState, StartIDealState.Loading.INSTANCE) ? 0 : 8;
            progressView.setVisibility(visibility);
        }
    }
}
