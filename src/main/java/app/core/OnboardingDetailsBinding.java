/*
 * Data binding for the onboarding details screen: it maps the layout views, shows either a title
 * or a description from the view state's LiveData, and turns taps on the button container and
 * action button into listener events. setViewState and setListener record dirty bits and request a
 * rebind. executeBindings later reads and clears those bits under the lock and updates only what
 * they mark. The bits are 1 for a LiveData change, 2 for a new view state, 4 for a new listener
 * and 8 for a full invalidation.
 */
package app.core;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.brarerix.mobile.module.onboarding.R;
import androidx.databinding.DataBindingComponent;

public final class OnboardingDetailsBinding extends OnboardingBindingBase implements ItemClickHandler.PositionCallback {
    /**
     * Never assigned, so mapBindings finds no included layouts.
     */
    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array; every slot must stay below the 13 passed
     * to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    private final OnClickListener actionClickListener;
    private final OnClickListener containerClickListener;
    /**
     * Bit set of pending changes, read and written only while synchronized on this.
     */
    private long mDirtyFlags = -1L;
    private final ScrollView scrollView;
    private final ToolbarBinding3 toolbar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbarTitle, 8);
        sViewsWithIds.put(R.id.titleView, 9);
        sViewsWithIds.put(R.id.descriptionView, 10);
        sViewsWithIds.put(R.id.stepIndicator, 11);
        sViewsWithIds.put(R.id.captionView, 12);
    }

    public OnboardingDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array that mapBindings fills from the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private OnboardingDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[6], (FontIconView) bindings[12], (FontTextView) bindings[3], (FontTextView) bindings[4], (StyledTextView) bindings[5], (FontIconView) bindings[7], (StepIndicator) bindings[11], (FontTextView) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[2], (LinearLayout) bindings[10]);
        this.mDirtyFlags = -1;
        ((View) this.buttonContainer).setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        ((View) this.scrollView).setTag(null);
        this.toolbar = (ToolbarBinding3) bindings[1];
        ((View) this.toolbar).setTag(null);
        ((View) this.titleView).setTag(null);
        ((View) this.descriptionView).setTag(null);
        ((View) this.actionButton).setTag(null);
        ((View) this.secondContainer).setTag(null);
        // Tagging the root lets data binding find this instance again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 2 and 1 match the cases handled by onPositionSelected.
        this.containerClickListener = new ItemClickHandler(this, 2);
        this.actionClickListener = new ItemClickHandler(this, 1);
        synchronized (this) {
            // Starting with bit 8 makes the first executeBindings attach the click listeners and
            // compute the texts.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Handles the LiveData registered at field 0 by marking bit 1 so the next pass rereads its
     * value; returning true asks the framework to rebind.
     */
    private boolean onChangeViewModelState(int localFieldId) {
        if (localFieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only viewState and listener are accepted; any other id returns false.
        if (BR.viewState == variableId) {
            setViewState((OnboardingViewState) variable);
        } else if (BR.listener != variableId) {
            return false;
        } else {
            setListener((OnboardingListener) variable);
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String titleViewText = null;
        String descriptionViewText = null;
        boolean viewModelStatePojoIsPresent = false;
        boolean titleViewVisible = false;
        boolean descriptionViewVisible = false;
        // Copying and clearing the flags under the lock lets setters that run during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnboardingViewState viewState = this.stateRef;
        // Mask 11 is bits 1, 2 and 8: a LiveData change, a new view state or a full invalidation.
        // A new listener alone (bit 4) skips this, since taps read the listener when they happen.
        if ((dirtyFlags & 11) != 0) {
            LiveData viewModelStateLiveData = viewState != null ? viewState.state : null;
            // Re-registers field 0 on each recompute, so a new view state moves observation to its
            // LiveData and a null state drops it.
            updateLiveDataRegistration(0, viewModelStateLiveData);
            OnboardingModel viewModelState;
            if (viewModelStateLiveData != null) {
                Object value = viewModelStateLiveData.getValue();
                if (value == null) {
                    value = null;
                }
                viewModelState = (OnboardingModel) value;
            } else {
                viewModelState = null;
            }
            viewModelStatePojoIsPresent = viewModelState != null;
            String title;
            ContactDetails details;
            if (viewModelState != null) {
                title = viewModelState.title;
                details = viewModelState.details;
            } else {
                title = null;
                details = null;
            }
            // With no state the format still runs, with a null title argument.
            titleViewText = ((View) this.titleView).getResources().getString(R.string.title_format, new Object[]{title});
            // Example: a state with a title and null details shows the title, hides the
            // description and shows the second container. With details set, the description shows
            // and the title hides.
            titleViewVisible = details == null;
            descriptionViewVisible = details != null;
            String first = null;
            String second;
            if (details != null) {
                second = details.second;
                first = details.first;
            } else {
                second = null;
            }
            descriptionViewText = ((View) this.descriptionView).getResources().getString(R.string.details_format, new Object[]{title, first, second});
        }
        // Only bit 8 attaches listeners, so they are set once per invalidation, not on each state
        // change.
        if ((8 & dirtyFlags) != 0) {
            this.buttonContainer.setOnClickListener(this.containerClickListener);
            this.actionButton.setOnClickListener(this.actionClickListener);
        }
        if ((dirtyFlags & 11) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewText);
            ((View) this.titleView).setVisibility(titleViewVisible ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.descriptionView, descriptionViewText);
            ((View) this.descriptionView).setVisibility(descriptionViewVisible ? View.VISIBLE : View.GONE);
            ((View) this.secondContainer).setVisibility(viewModelStatePojoIsPresent ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void setViewState(OnboardingViewState viewState) {
        // Bit 2 makes executeBindings rebuild the texts from the new state's LiveData.
        this.stateRef = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int localFieldId) {
        switch (index) {
            case 0:
                return onChangeViewModelState(localFieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setListener(OnboardingListener listener) {
        this.viewModelRef = listener;
        synchronized (this) {
            // Bit 4 is recorded but is in neither mask, so it triggers no binding work.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void onPositionSelected(int position) {
        // Position 1 comes from the action button and position 2 from the button container; a
        // missing listener makes the tap a no-op.
        switch (position) {
            case 1:
                OnboardingListener viewModel = this.viewModelRef;
                if (viewModel != null) {
                    // The edited flag is set before the editDetails event is posted, so observers
                    // see it already true.
                    viewModel.store.state.edited = true;
                    viewModel.navigation.editDetails.postValue(null);
                    return;
                }
                return;
            case 2:
                OnboardingListener viewModel2 = this.viewModelRef;
                if (viewModel2 != null) {
                    viewModel2.navigation.confirm.postValue(null);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resetting to bit 8 also satisfies the mask 11 checks, so every binding is redone.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }
}
