/*
 * Pushes PinEntryViewState values into a PinEntryView through Android data binding. setVariable,
 * setData and onFieldChange raise bits in dirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, reads the state and calls only the view setters
 * whose inputs changed. Bit 512 marks a full rebind, which also applies fixed view settings. Bit 1
 * marks a replaced state object, and bits 4 through 256 mark single observable fields.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class PinEntryBindingImpl extends PinEntryBinding {
    private static ViewDataBinding.IncludedLayouts sIncludes;
    private static SparseIntArray sViewsWithIds;
    /**
     * Bit map: 1 = state replaced or field c changed, 4 = a, 8 = b, 16 = d, 32 = e, 64 = f, 128 =
     * j, 256 = g, and 512 = full rebind. It starts at -1 so every bit is set before the
     * constructor runs.
     */
    private long dirtyFlags = -1;
    private final FrameLayout rootLayout;

    public PinEntryBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects two views: index 0 is the root FrameLayout and index 1 is the
        // PinEntryView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private PinEntryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (PinEntryView) bindings[1]);
        FrameLayout rootLayout = (FrameLayout) bindings[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag(null);
        this.view.setTag(null);
        // Tagging the root with this binding lets the data-binding library find the binding again
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Setting only the full-rebind bit makes the first pass apply the fixed settings and
            // every field setter.
            this.dirtyFlags = 512L;
        }
        requestRebind();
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
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The presenter is stored without requesting a rebind, because no binding expression shown
        // reads it.
        if (BindingIds5.i == variableId) {
            this.presenter = (PinEntryPresenter) value;
            return true;
        } else if (BindingIds5.h != variableId) {
            return false;
        } else {
            setData((PinEntryViewState) value);
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Only local field 0 is registered, and setData registers it, so changes from any other id
        // are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return markDirty(fieldId);
    }

    private boolean markDirty(int fieldId) {
        if (fieldId == BindingIds5.c) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BindingIds5.a) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BindingIds5.b) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BindingIds5.d) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BindingIds5.e) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == BindingIds5.f) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == BindingIds5.j) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (fieldId != BindingIds5.g) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
    }

    @Override
    public final void setData(PinEntryViewState pinEntryViewState) {
        // Registers the new state as local field 0, so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, pinEntryViewState);
        this.data = pinEntryViewState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds5.h);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String errorBody;
        int enteredDigits;
        String errorTitle;
        boolean showError;
        boolean showMessage;
        String pendingErrorBody;
        String messageBody;
        boolean showKeyboard;
        synchronized (this) {
            // The flags are snapshotted and cleared inside the lock, so a change that arrives
            // mid-pass sets fresh bits and causes another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PinEntryViewState pinEntryViewState = this.data;
        boolean loading = false;
        // 1021 is the union of all the bits used, 512|256|128|64|32|16|8|4|1.
        if ((1021 & flags) != 0) {
            // Each mask combines a field's own bit with 1 and 512. For example, if only errorBody
            // changed (flags = 8), then 521 & 8 is nonzero and the value is read, while 641 & 8 is
            // 0, so showKeyboard stays false and its setter is skipped below.
            boolean showKeyboardValue = ((flags & 641) == 0 || pinEntryViewState == null || !pinEntryViewState.showKeyboard) ? false : true;
            String errorBodyValue = ((flags & 521) == 0 || pinEntryViewState == null) ? null : pinEntryViewState.errorBody;
            showError = ((flags & 577) == 0 || pinEntryViewState == null || !pinEntryViewState.showError) ? false : true;
            showMessage = ((flags & 769) == 0 || pinEntryViewState == null || !pinEntryViewState.showMessage) ? false : true;
            loading = ((flags & 545) == 0 || pinEntryViewState == null || !pinEntryViewState.loading) ? false : true;
            messageBody = ((flags & 513) == 0 || pinEntryViewState == null) ? null : pinEntryViewState.messageBody;
            errorTitle = ((flags & 529) == 0 || pinEntryViewState == null) ? null : pinEntryViewState.errorTitle;
            enteredDigits = ((flags & 517) == 0 || pinEntryViewState == null) ? 0 : pinEntryViewState.enteredDigits;
            pendingErrorBody = errorBodyValue;
            showKeyboard = showKeyboardValue;
        } else {
            showMessage = false;
            enteredDigits = 0;
            messageBody = null;
            pendingErrorBody = null;
            errorTitle = null;
            showError = false;
            loading = false;
            showKeyboard = false;
        }
        if ((512 & flags) != 0) {
            PinEntryView checkoutPinEntryView = this.view;
            errorBody = pendingErrorBody;
            // These fixed settings are applied only on a full rebind: five digits, with
            // fingerprint disabled and not activated.
            checkoutPinEntryView.setDigitsLength(5);
            checkoutPinEntryView.setFingerprintActivated(false);
            checkoutPinEntryView.setFingerprintEnabled(false);
        } else {
            errorBody = pendingErrorBody;
        }
        if ((517 & flags) != 0) {
            this.view.setEnteredDigits(enteredDigits);
        }
        if ((521 & flags) != 0) {
            this.view.setErrorBody(errorBody);
        }
        if ((529 & flags) != 0) {
            this.view.setErrorTitle(errorTitle);
        }
        if ((545 & flags) != 0) {
            this.view.setLoading(loading);
        }
        // messageBody has no bit of its own, so it refreshes only when the state object is
        // replaced or a full rebind runs.
        if ((513 & flags) != 0) {
            this.view.setMessageBody(messageBody);
        }
        if ((577 & flags) != 0) {
            this.view.setShowError(showError);
        }
        if ((641 & flags) != 0) {
            this.view.setShowKeyboard(showKeyboard);
        }
        if ((flags & 769) != 0) {
            this.view.setShowMessage(showMessage);
        }
    }
}
