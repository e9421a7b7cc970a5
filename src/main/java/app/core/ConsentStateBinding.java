/*
 * Binds a header layout to a ConsentState and ConsentViewModel and forwards back-button clicks to
 * the view model's onActionClick with the current state. setState sets bit 1, setViewModel bit 2,
 * and bit 4 marks the full pass that installs the listener and initializes the content layout.
 * Inside executeBindings, bits 8 and 16 are added to a local copy only, to record which state
 * check has already been decided.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import oneapp.thirdpartygranting.R;

public final class ConsentStateBinding extends ConsentHeaderBindingBase implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener clickListener;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The one id-mapped view fills slot 5; slots 0 to 4 come from tagged views.
        sparseIntArray.put(R.id.error_image, 5);
    }

    public ConsentStateBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewsWithIds));
    }

    private ConsentStateBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 4 is the back button, slots 3 and 2 are the title and subtitle text views, and slot
        // 0 the toolbar.
        super(component, root, (ActionButton) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[1], (ToolbarBinding3) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.backButton.setTag(null);
        this.contentLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // One listener serves the back button, so the id passed here is never inspected.
        this.clickListener = new ClickHandler(this, 1);
        synchronized (this) {
            // Starting with bit 4 alone also satisfies mask 5, so the first pass binds both the
            // listener and the state-dependent views.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override // app.core.ClickHandler.ClickCallback
    public final void onViewClick(int sourceId) {
        ConsentViewModel model = this.viewModel;
        ConsentState state = this.state;
        boolean hasViewModel = false;
        if (model != null) {
            hasViewModel = true;
        }
        if (hasViewModel) {
            // The state is passed as read, null included; no click reaches a view model while none
            // is set.
            model.onActionClick(state);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        if (BR.state == variableId) {
            this.setState((ConsentState) value);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((ConsentViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        boolean isSelected;
        boolean isFailed = false;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConsentState state = this.state;
        boolean isFlags = false;
        int compare = Long.compare(flags & 5, 0);
        if (compare != 0) {
            // Bit 16 is added for SelectedState and bit 8 otherwise, so the ConsentFailed check
            // below runs only when the SelectedState check failed.
            isSelected = state instanceof ConsentState.SelectedState;
            if (compare != 0) {
                flags = isSelected ? flags | 16 : flags | 8;
            }
        } else {
            isSelected = false;
            isFailed = false;
        }
        if ((flags & 8) != 0) {
            isFailed = state instanceof ConsentState.ConsentFailed;
        }
        if (Long.compare(flags & 5, 0) != 0) {
            // True for SelectedState or ConsentFailed. Example: a ConsentFailed state gives
            // isSelected false, adds bit 8, makes isFailed true and so isFlags true; any other
            // state, null included, gives false.
            isFlags = isSelected ? true : isFailed;
        }
        // Bit 4 is set only by the constructor and invalidateAll, so the listener is attached once
        // per full pass.
        if ((flags & 4) != 0) {
            this.backButton.setOnClickListener(this.clickListener);
            BindingAdapters2.initView(this.contentLayout);
        }
        if (compare != 0) {
            BindingAdapters2.bindAction(this.backButton, state);
            BindingAdapters2.setVisible(this.toolbarLayout, isFlags);
            BindingAdapters2.bindContent(this.titleView, state);
            BindingAdapters2.bindDetails(this.subtitleView, state);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int id, int field) {
        // No local fields are observed, so there is never a field change to handle.
        return false;
    }

    @Override // app.core.ConsentHeaderBindingBase
    public final void setState(ConsentState state) {
        this.state = state;
        synchronized (this) {
            // Bit 1 matches mask 5, so the next pass re-evaluates both state checks.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override // app.core.ConsentHeaderBindingBase
    public final void setViewModel(ConsentViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // Bit 2 matches neither mask 5 nor bit 4; the view model is read only when a click
            // happens.
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean hasBindings = this.dirtyFlags != 0;
            if (hasBindings) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to bit 4, which also matches mask 5, so setup and state binding both run
            // again.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }
}
