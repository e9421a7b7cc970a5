/*
 * Binds the consent flow's root layout to a SelectorState and a ConsentViewModel and fans the
 * current ConsentState out to three included child bindings, while switching a status view and a
 * progress bar. Each setter ORs a bit into dirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits under the lock, updates only what they mark, then runs the children's
 * pending bindings in the same pass. Bit 1 means the observed LiveData changed, bit 2 a new view
 * state, bit 4 a new view model and bit 8 a full invalidation.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import oneapp.thirdpartygranting.R;

public final class ConsentRootBinding extends ProgressBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final ConsentHeaderBindingBase linkingBinding;
    private final ErrorScreenBindingBase errorBinding;
    private final ConsentScreenBindingBase selectorBinding;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    static {
        // Three included layouts are declared under view index 1 and mapped to bindings slots 3, 4
        // and 5; the array size 6 must equal the count passed to mapBindings, and the constructor
        // casts those slots in that same order.
        ViewDataBinding.IncludedLayouts dVar = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = dVar;
        dVar.layouts[1] = new String[]{"tpg__account_selector_screen", "tpg__linking_account", "tpg__error_screen"};
        dVar.indexes[1] = new int[]{3, 4, 5};
        dVar.layoutIds[1] = new int[]{R.layout.tpg__account_selector_screen, R.layout.tpg__linking_account, R.layout.tpg__error_screen};
        // With no id-mapped views, every view reaches the constructor through a tagged slot.
        viewsWithIds = null;
    }

    public ConsentRootBinding(DataBindingComponent component, View root) {
        // mapBindings walks the inflated tree once and fills a 6-slot array that the private
        // constructor unpacks.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewsWithIds));
    }

    private ConsentRootBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 becomes the status view and slot 2 the progress bar kept by ProgressBindingBase.
        super(component, root, (ApprovalLayoutBinding) bindings[1], (ProgressBar) bindings[2]);
        // The all-bits value is overwritten by invalidateAll at the end of the constructor, which
        // leaves only bit 8.
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        // Clears the placeholder tag that was used to find this view during mapping.
        relativeLayout.setTag(null);
        ConsentScreenBindingBase consentScreenBindingBase = (ConsentScreenBindingBase) bindings[3];
        this.selectorBinding = consentScreenBindingBase;
        // Registering the child as contained routes its rebind requests through this binding
        // instead of letting it schedule its own frame.
        setContainedBinding(consentScreenBindingBase);
        ErrorScreenBindingBase errorScreenBindingBase = (ErrorScreenBindingBase) bindings[4];
        this.errorBinding = errorScreenBindingBase;
        setContainedBinding(errorScreenBindingBase);
        ConsentHeaderBindingBase consentHeaderBindingBase = (ConsentHeaderBindingBase) bindings[5];
        this.linkingBinding = consentHeaderBindingBase;
        setContainedBinding(consentHeaderBindingBase);
        this.statusView.setTag(null);
        this.progressBar.setTag(null);
        // Lets the binding be looked up from its root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only a whole-object change (BR._all) of the observed LiveData sets bit 1 and returns true to
     * trigger a rebind; any other field id is ignored.
     */
    private boolean onChangeFlag(int field) {
        if (field != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Dispatches generic variable ids to the typed setters; an unknown id returns false so the
        // caller knows nothing was set.
        if (BR.viewState == variableId) {
            this.setViewState((SelectorState) value);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((ConsentViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        LiveData stateData;
        ConsentState state = null;
        boolean isEmpty = false;
        boolean isEmpty2 = false;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectorState selectorState = this.viewState;
        ConsentViewModel model = this.viewModel;
        // Mask 11 is bits 1, 2 and 8: a LiveData change, a new SelectorState or a full refresh all
        // require re-reading the state. Example: flags 4 (only the view model set) gives 0 and
        // skips the state work.
        long flags3 = flags & 11;
        int compare = Long.compare(flags3, 0);
        if (compare != 0) {
            if (selectorState != null) {
                stateData = selectorState.state;
            } else {
                stateData = null;
            }
            // Local field 0 observes the state LiveData; passing null drops any earlier
            // registration, so replacing the SelectorState moves observation to the new LiveData.
            updateLiveDataRegistration(0, stateData);
            ConsentState consentState = null;
            if (stateData != null) {
                Object value = stateData.getValue();
                // an unset LiveData value counts as null
                consentState = (ConsentState) (value != null ? value : null);
            }
            // Loading with linking false is the only case where the status view gets false and the
            // progress bar true; every other state, null included, gives the status view true and
            // the progress bar false. Example: Loading with linking true makes z false, so isEmpty
            // is true and isEmpty2 false.
            boolean z = consentState instanceof ConsentState.Loading && !((ConsentState.Loading) consentState).linking;
            if (z) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            if (z) {
                isEmpty2 = true;
            }
            state = consentState;
        }
        // Mask 12 is bit 4 (new view model) or bit 8 (full refresh); only the selector and linking
        // children take a view model, the error child has no setter for one.
        if (Long.compare(flags & 12, 0) != 0) {
            this.selectorBinding.setViewModel(model);
            this.linkingBinding.setViewModel(model);
        }
        // Reuses the earlier comparison so state and visibility are pushed only when mask 11
        // matched.
        if (compare != 0) {
            this.selectorBinding.setState(state);
            this.errorBinding.setState(state);
            this.linkingBinding.setState(state);
            BindingAdapters2.setVisible(this.statusView, isEmpty);
            BindingAdapters2.setVisible(this.progressBar, isEmpty2);
        }
        // Contained children do not schedule themselves, so their pending work runs here to show
        // the state pushed above in the same pass.
        ViewDataBinding.executeBindingsOn(this.selectorBinding);
        ViewDataBinding.executeBindingsOn(this.errorBinding);
        ViewDataBinding.executeBindingsOn(this.linkingBinding);
    }

    @Override
    public final void setViewState(SelectorState state) {
        this.viewState = state;
        synchronized (this) {
            // Bit 2 falls inside mask 11, so the next pass re-reads the state and re-registers the
            // LiveData.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int field) {
        // Only local field 0, the state LiveData, is observed; any other index reports no change.
        if (index != 0) {
            return false;
        }
        return onChangeFlag(field);
    }

    @Override
    public final void setViewModel(ConsentViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // Bit 4 falls inside mask 12 only, so the next pass hands the model to the children
            // without touching the state.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // LiveData observation needs a lifecycle owner, so the owner is forwarded to all three
        // children as well as kept here.
        super.setLifecycleOwner(owner);
        this.selectorBinding.setLifecycleOwner(owner);
        this.errorBinding.setLifecycleOwner(owner);
        this.linkingBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or any child still does.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.selectorBinding.hasPendingBindings()) {
            return true;
        }
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        if (this.linkingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 8 alone, which lies in both masks 11 and 12, so the next pass
            // rebinds everything; children are invalidated before the rebind request.
            this.dirtyFlags = 8;
        }
        this.selectorBinding.invalidateAll();
        this.errorBinding.invalidateAll();
        this.linkingBinding.invalidateAll();
        this.requestRebind();
    }
}
