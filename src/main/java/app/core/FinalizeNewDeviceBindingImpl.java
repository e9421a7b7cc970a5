package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import oneapp.nl.enrollment.integration.R;

/**
 * Binding of enrollment_integration__finalize_new_device (mapped by the integration DataBinderMapperImpl), written after
 * FinalizeProgressBindingImpl: the progress bar shows while the registration is being finalized,
 * the action (login) button once FinalizeViewModel.successfulRegistration is true.
 * Dirty bits: 1 the LiveData changed, 2 the view model was replaced, 4 a full rebind is pending.
 */
public final class FinalizeNewDeviceBindingImpl extends FinalizeErrorBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondary_button, 1);
        sViewsWithIds.put(R.id.body_text, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.primary_button, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }

    public FinalizeNewDeviceBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private FinalizeNewDeviceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, (TextView) views[3], (ProgressBar) views[6], (Toolbar) views[5], (ActionButton) views[4], (TextView) views[2], (Toolbar) views[1]);
        ((View) views[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(FinalizeViewModel finalizeViewModel) {
        this.viewModel = finalizeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 108 is BindingIds7.VIEW_MODEL (as in FinalizeProgressBindingImpl).
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (108 == variableId) {
            setViewModel((FinalizeViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 7) == 0) {
            return;
        }
        FinalizeViewModel state = this.viewModel;
        LiveData<Boolean> successfulRegistration = state != null ? state.successfulRegistration : null;
        updateLiveDataRegistration(0, successfulRegistration);
        Boolean value = successfulRegistration != null ? successfulRegistration.getValue() : null;
        boolean successful = value != null && value;
        this.progressBar.setVisibility(successful ? View.GONE : View.VISIBLE);
        this.actionButton.setVisibility(successful ? View.VISIBLE : View.GONE);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0 || fieldId != BindingIds7.ALL) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
