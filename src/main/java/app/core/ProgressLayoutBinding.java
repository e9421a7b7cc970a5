/*
 * Shows or hides a header, a list and a progress bar according to the MessageDetailState inside a
 * MessageDetailViewState's LiveData, and hosts an included inbox__screen_error binding. Setting
 * the view state sets dirty bit 2, and changes to the LiveData, observed as field 0, set bit 1.
 * Construction and invalidateAll set bit 8 and also invalidate the included binding.
 * setLifecycleOwner and hasPendingBindings forward to the included binding so that it observes and
 * reports along with this one.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressLayoutBinding extends ProgressBaseBinding2 {
    /**
     * There are five slots: the include sits inside the view in slot 1, and its binding is stored
     * at slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;
    private final MessageDetailBindingBase screenModel;

    static {
        sIncludes.layouts[1] = new String[]{"inbox__screen_error"};
        sIncludes.indexes[1] = new int[]{4};
        sIncludes.layoutIds[1] = new int[]{oneapp.inbox.R.layout.inbox__screen_error};
    }

    private ProgressLayoutBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Slot 0 is the toolbar, 1 the header, 2 the progress bar, 3 the recycler view and 4 the
        // included binding.
        super(component, view, (ApprovalLayoutBinding) objArr[1], (RecyclerView) objArr[3], (ToolbarBinding3) objArr[0], (ProgressBar) objArr[2]);
        this.dirtyFlags = -1;
        ((View) this.headerBar).setTag(null);
        ((View) this.errorView).setTag(null);
        ((View) this.titleView).setTag(null);
        this.progressBar.setTag(null);
        this.screenModel = (MessageDetailBindingBase) objArr[4];
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.screenModel);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // The included binding is fully invalidated as well, so the first pass fills both
        // bindings.
        this.screenModel.invalidateAll();
        requestRebind();
    }

    public ProgressLayoutBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeProgressFlag(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            try {
                this.dirtyFlags |= 1;
            } catch (Throwable th) {
                throw th;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (BR.viewModel == i) {
            progressViewModel = (MessageDetailViewState) obj;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
            return true;
        } else if (BR.presenter != i) {
            return false;
        } else {
            progressActions = (MessageDetailPresenter) obj;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        boolean isError = false;
        boolean isLoading = false;
        boolean isLoaded = false;
        MessageDetailState messageDetailState = null;
        long j;
        synchronized (this) {
            try {
                j = this.dirtyFlags;
                this.dirtyFlags = 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        MessageDetailViewState messageDetailViewState = this.progressViewModel;
        // Mask 11 is 8|2|1, so a full refresh, a new view state or a state change all recompute
        // the flags. With a null view state or a null value all three flags stay false, which
        // hides the header, the list and the progress bar.
        if ((11 & j) != 0) {
            LiveData liveData = messageDetailViewState != null ? messageDetailViewState.state : null;
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                Object value = liveData.getValue();
                messageDetailState = (MessageDetailState) (value != null ? value : null);
            }
            // For example, a value whose class is Loading sets isLoading, so the progress bar
            // becomes visible.
            isError = messageDetailState instanceof MessageDetailState.Error;
            isLoading = messageDetailState instanceof MessageDetailState.Loading;
            isLoaded = messageDetailState instanceof MessageDetailState.Loaded;
        }
        if ((j & 11) != 0) {
            InboxBindingsKt.setVisible(this.headerBar, isError);
            InboxBindingsKt.setMessageDetailDataSource(this.errorView, messageDetailState);
            InboxBindingsKt.setVisible(this.errorView, isLoaded);
            InboxBindingsKt.setVisible(this.progressBar, isLoading);
        }
        // Mask 10 leaves out bit 1, so a state change alone does not pass the view state to the
        // include again; it receives it only when the view state is set or everything is
        // invalidated.
        if ((j & 10) != 0) {
            this.screenModel.setItem(messageDetailViewState);
        }
        // This runs on every pass so the include applies its own pending changes in the same pass.
        ViewDataBinding.executeBindingsOn(this.screenModel);
    }

    @Override
    public final boolean onFieldChange(int i, int i2) {
        // Only field 0, the state LiveData, is observed, and its BR._all change sets bit 1.
        return i != 0 ? false : onChangeProgressFlag(i2);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.screenModel.setLifecycleOwner(owner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.screenModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            try {
                this.dirtyFlags = 8;
            } catch (Throwable th) {
                throw th;
            }
        }
        this.screenModel.invalidateAll();
        requestRebind();
    }
}
