/*
 * Binds an error status layout to an ErrorController. executeBindings observes the controller's
 * retryCounterExceeded field in local slot 0 and uses it to pick the title and subtitle text and
 * the retry button's visibility. A button click reaches onIndexSelected, which calls onRetryClick
 * on the controller. Setters and the observer only set dirtyFlags bits, and executeBindings takes
 * and clears them under the lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public final class StatusActionBinding extends
        app.core.StatusBaseBinding implements
        app.core.IndexClickListener.IndexClickCallback {

    private static ViewDataBinding.IncludedLayouts includes;

    /**
     * Like includes, never assigned, so mapBindings gets null for both tables and finds all four
     * views through their binding tags.
     */
    private static SparseIntArray viewIds;

    private final View.OnClickListener clickListener;
    // 0x1: observed status changed, 0x2: viewState set, 0x4: full rebind
    private long dirtyFlags = -1L;

    public StatusActionBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root, ViewDataBinding.mapBindings(
                        bindingComponent,
                        root, 4, StatusActionBinding.includes, StatusActionBinding.viewIds));
    }

    private StatusActionBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 2 is the title, 0 the root used as leftView, 1 the subtitle and 3 the button;
        // rightView is null for this layout, so no code here may dereference it.
        super(bindingComponent, root, (TextView) bindings[2], (View) bindings[0], null, (TextView) bindings[1], (Button) bindings[3]);
        this.title.setTag(null);
        this.leftView.setTag(null);
        this.subtitle.setTag(null);
        this.button.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new app.core.IndexClickListener(this, 1);
        synchronized (this) {
            // The full-rebind bit 0x4 replaces the -1 initializer, so the first pass sets the
            // texts and attaches the click listener.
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
        // The field is fetched only when a bit in 0x7 (status change, new view state or full
        // rebind) is set; it is null when no controller is bound.
        final androidx.databinding.ObservableField<Boolean> list = ((dirtyFlags & 0x7L) != 0) ? (viewState != null) ? viewState.getRetryCounterExceeded() : null : null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Re-points observer slot 0 at the field, or clears it when there is no controller.
            updateRegistration(0, list);

            if (list != null) {
                final Boolean value = list.get();
                // A null controller, field or value counts as not exceeded.
                linkedSubscription = value != null && value;
            }
            linkedSubscription1 = (!linkedSubscription);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: exceeded true gives the retry-exceeded title and subtitle and sets the
            // button to GONE; false gives the normal texts and a visible retry button.
            this.title.setText(((linkedSubscription) ? (oneapp.productshop.R.string.productshop__error_title_retry_exceeded) : (oneapp.productshop.R.string.productshop__error_title)));
            this.subtitle.setText(((linkedSubscription) ? (oneapp.productshop.R.string.productshop__error_subtitle_retry_exceeded) : (oneapp.productshop.R.string.productshop__error_subtitle)));
            this.button.setVisibility((linkedSubscription1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once per full rebind; a GONE button cannot be clicked, so retry clicks stop
            // once the limit is reached.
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
            // 0x4 falls inside 0x7, so this reapplies the texts, the visibility and the listener.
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
            // Bit 0x2 makes the next pass fetch retryCounterExceeded from the new controller.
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
        // The observed field reports changes as _all; setting 0x1 and returning true gets a rebind
        // scheduled.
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
        // A click does nothing when no controller has been set.
        final ErrorController viewState = this.viewState;
        final boolean viewStateJavaLangObjectNull = (viewState) != (null);
        if (viewStateJavaLangObjectNull) {
            viewState.onRetryClick();
        }
    }

}
