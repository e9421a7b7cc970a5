/*
 * Binds the presenter and a ViewState to a RecyclerView through
 * IDinViewBindingAdapters.setAdapterData. Each setter stores its value, sets its dirty bit,
 * notifies the property and schedules a rebind. The ViewState's LiveData is observed through
 * updateLiveDataRegistration, and its changes come back through onFieldChange as dirty bit 0.
 * executeBindings then reads the LiveData's current value and passes it, with the presenter, to
 * the adapter.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;

public final class IdinBindingImpl extends IDinAgeVerificationBinding {

    private static ViewDataBinding.IncludedLayouts includes;
    private static SparseIntArray viewsWithIds;

    // Bit 0: state data changed, bit 1: view model, bit 2: state, bit 3: full rebind requested.
    private long dirtyFlags;

    public IdinBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewsWithIds));
    }

    private IdinBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        this.dirtyFlags = -1;
        this.toolbar.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    private boolean onFlagChanged(int i) {
        // Only the field id HttpLimits.ZERO_OFFSET counts as a change; returning true tells the
        // caller the binding is now dirty.
        if (HttpLimits.ZERO_OFFSET != i) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewState(ViewState idinState) {
        this.viewState = idinState;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(HttpLimits.MAX_RETRIES);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // DEFAULT_TIMEOUT selects the presenter and MAX_RETRIES the view state; any other id
        // returns false.
        if (HttpLimits.DEFAULT_TIMEOUT == i) {
            setPresenter((IDinPresenter) obj);
        } else if (HttpLimits.MAX_RETRIES != i) {
            return false;
        } else {
            setViewState((ViewState) obj);
        }
        return true;
    }

    @Override
    public final void setPresenter(IDinPresenter idinViewModel) {
        this.presenter = idinViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(HttpLimits.DEFAULT_TIMEOUT);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        IdinResult idinResult;
        LiveData liveData;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IDinPresenter idinViewModel = this.presenter;
        ViewState idinState = this.viewState;
        // Mask 15 covers all four bits, so any change rereads the data. For example, setPresenter
        // leaves the flags at 2, and 2 & 15 is nonzero.
        if ((j & 15) != 0) {
            if (idinState != null) {
                liveData = idinState.data;
            } else {
                liveData = null;
            }
            // Registering on each pass moves the observer to the current state's LiveData, or
            // drops it when the state or its data is null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                // Unset live data reads as null.
                Object value = liveData.getValue();
                idinResult = (IdinResult) (value != null ? value : null);
            } else {
                idinResult = null;
            }
        } else {
            idinResult = null;
        }
        if ((j & 15) != 0) {
            // The adapter can get a null result, such as when no state is set or the LiveData has
            // no value yet, and can get a null presenter.
            IDinViewBindingAdapters.setAdapterData(this.toolbar, idinResult, idinViewModel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; changes to other fields are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onFlagChanged(fieldId);
    }
}
