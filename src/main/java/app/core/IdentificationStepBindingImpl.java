/*
 * Binds the expired-document step screen. A single click listener is installed on backButton on
 * the first binding pass, and a click posts an IdentificationSelected navigation event carrying
 * the step view model's identificationId. The view model is only stored and read at click time; no
 * field is observed, so onFieldChange always returns false.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import oneapp.nl.enrollment.identification.R;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.Toolbar;

public final class IdentificationStepBindingImpl extends AbstractIdentificationStepBinding implements ClickListener.PositionCallback {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final View.OnClickListener continueClickListener;
    /**
     * Bit 1 marks a new step view model and bit 2 a full rebind; only bit 2 changes any view.
     */
    private long dirtyFlags = -1;
    private final CoordinatorLayout rootLayout;

    static {
        // The toolbar has no binding expression, so it is found by id and placed in slot 2 of the
        // 3-slot bindings array.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public IdentificationStepBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IdentificationStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ActionButton) bindings[1], (Toolbar) bindings[2]);
        this.backButton.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.continueClickListener = new ClickListener(this, 1);
        synchronized (this) {
            // The initial -1 is replaced with only bit 2, so the first pass attaches the click
            // listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the model variable id is accepted, and it is routed to setStepViewModel.
        if (BindingIds6.model != variableId) {
            return false;
        }
        setStepViewModel((IdentificationStepViewModel) variable);
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Flag 2 marks the initial binding pass.
        if ((dirtyFlags2 & 2) != 0) {
            this.backButton.setOnClickListener(this.continueClickListener);
        }
    }

    @Override
    public void onPositionClicked(int position) {
        // The position argument is not checked, because this binding creates one listener; without
        // a view model the click does nothing.
        IdentificationStepViewModel stepViewModel2 = this.stepViewModel;
        if (stepViewModel2 != null) {
            String identificationId = stepViewModel2.identificationId;
            // postValue delivers the navigation event on the main thread through the navigator's
            // navigationEvents LiveData, reached through the coordinator and flow fields.
            stepViewModel2.coordinator.flow.navigator.navigationEvents.postValue(new Consumable<>(new IdentificationEvent.IdentificationSelected(identificationId)));
        }
    }

    @Override
    public void setStepViewModel(IdentificationStepViewModel identificationStepViewModel) {
        this.stepViewModel = identificationStepViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds6.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
