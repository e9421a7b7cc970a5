/*
 * Binds a status layout with a retry button and a right-hand view to an ErrorController. It
 * follows the same flow as StatusActionBinding: retryCounterExceeded is observed in local slot 0
 * and chooses between the normal and the retry-exceeded texts, the button is hidden once the limit
 * is exceeded, and a button click calls onRetryClick. Unlike that binding, rightView is found by
 * view id in slot 5 and a LinearLayout container sits in slot 1, so six slots are mapped. State
 * changes only set dirtyFlags bits; executeBindings takes and clears them under the lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public final class StatusButtonBinding extends
        app.core.StatusBaseBinding implements
        app.core.IndexClickListener.IndexClickCallback {

    /**
     * Never assigned, so mapBindings treats the layout as having no included layouts.
     */
    private static ViewDataBinding.IncludedLayouts viewIds;

    private static final SparseIntArray sparseIds;

    static {
        sparseIds = new SparseIntArray();
        // Only the right view is located by id, as slot 5; slots 0–4 come from binding tags.
        sparseIds.put(oneapp.productshop.R.id.productshop__error_right_view, 5);
    }

    /**
     * Kept so its binding tag can be cleared; no binding expression writes to it.
     */
    private final android.widget.LinearLayout container;
    private final View.OnClickListener clickListener;


    // 0x1: observed status changed, 0x2: viewState set, 0x4: full rebind
    private long dirtyFlags = -1L;

    public StatusButtonBinding(
            DataBindingComponent bindingComponent,
            View root) {

        // mapBindings gathers 6 slots for the private constructor.
        this(
                bindingComponent,
                root, ViewDataBinding.mapBindings(
                        bindingComponent,
                        root, 6, StatusButtonBinding.viewIds, StatusButtonBinding.sparseIds));
    }

    private StatusButtonBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 3 is the title, 0 the root as leftView, 5 rightView, 2 the subtitle and 4 the
        // button; the order must match StatusBaseBinding's parameters.
        super(bindingComponent, root, (TextView) bindings[3], (View) bindings[0], (View) bindings[5], (TextView) bindings[2], (Button) bindings[4]);
        this.container = (LinearLayout) bindings[1];
        // Clears the binding tags from views that were located through them.
        this.container.setTag(null);
        this.title.setTag(null);
        this.leftView.setTag(null);
        this.subtitle.setTag(null);
        this.button.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new app.core.IndexClickListener(this, 1);
        synchronized (this) {
            // Full-rebind bit 0x4 overwrites the -1 initializer, so the first pass sets texts,
            // visibility and the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ErrorController viewState = this.viewState;
        boolean linkedSubscription = false;
        boolean linkedSubscription1 = false;
        // Fetched only when a bit in 0x7 is set; with no controller it stays null and the texts
        // fall back to the normal error strings.
        final androidx.databinding.ObservableField<Boolean> list = ((dirtyFlags & 0x7L) != 0) ? (viewState != null) ? viewState.getRetryCounterExceeded() : null : null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Moves observer slot 0 to this field, or clears it when there is none.
            updateRegistration(0, list);

            if (list != null) {
                final Boolean value = list.get();
                // A null field or value counts as not exceeded.
                linkedSubscription = value != null && value;
            }
            linkedSubscription1 = (!linkedSubscription);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with retryCounterExceeded true the retry-exceeded strings are shown and the
            // button is GONE; with false or null, the normal strings and a visible button.
            this.title.setText(((linkedSubscription) ? (oneapp.productshop.R.string.productshop__error_title_retry_exceeded) : (oneapp.productshop.R.string.productshop__error_title)));
            this.subtitle.setText(((linkedSubscription) ? (oneapp.productshop.R.string.productshop__error_subtitle_retry_exceeded) : (oneapp.productshop.R.string.productshop__error_subtitle)));
            this.button.setVisibility((linkedSubscription1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full rebind, since the listener instance never changes.
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Because 0x4 lies inside 0x7, this also refreshes the texts and the button
            // visibility.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(
            int variableId,
            Object variable) {
        boolean variableSet = true;
        if (BindingIds4.viewState == variableId) {
            setViewState((ErrorController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewState(app.core.ErrorController viewState) {
        this.viewState = viewState;
        synchronized (this) {
            // Bit 0x2 makes the next pass read retryCounterExceeded from the new controller and
            // move the observer to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds4.viewState);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            int fieldId) {
        // Only local field 0 is handled; it is the index passed to updateLiveDataRegistration(0, ...) in b().
        switch (localFieldId) {
            case 0:
                return onFlagChanged(fieldId);
        }
        return false;
    }

    private boolean onFlagChanged(int fieldId) {
        // Changes on the observed field come in as _all; marking 0x1 and returning true schedules
        // a rebind.
        if (fieldId == BindingIds4._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void onIndexSelected(
            int index) {
        // Without a controller the click is ignored.
        final ErrorController viewState = this.viewState;
        final boolean viewStateJavaLangObjectNull = (viewState) != (null);
        if (viewStateJavaLangObjectNull) {
            viewState.onRetryClick();
        }
    }

}
