/*
 * Binds a PIN entry view to a PinPadView state holder and a PinPadPresenter. The state holder's
 * LiveData is observed in slot 0. When it emits, onFieldChange marks bit 0x1, and executeBindings
 * copies every field of the current ViewState onto the PinEntryView. The presenter is wrapped in
 * delete, digit and completion handlers, and the fingerprint click is routed through an
 * EmptyCallbackAdapter around this binding. In the dirty flags, 0x1 means the LiveData value
 * changed, 0x2 the presenter changed, 0x4 the state holder changed and 0x8 a full rebind. Each
 * group of setters runs only under the mask of the bits it depends on.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;

public final class PinPadBinding extends FragmentPinpadBinding implements EmptyCallbackAdapter.EmptyCallback
{
    private static SparseIntArray sViewsWithIds;
    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This listener is created once in the constructor and attached only on a full rebind, so it
     * does not depend on the presenter.
     */
    private final PinEntryView.OnFingerprintClickListener fingerprintListener;
    private final FrameLayout rootLayout;
    private long mDirtyFlags;
    
    public PinPadBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, PinPadBinding.sIncludes, PinPadBinding.sViewsWithIds));
    }
    
    private PinPadBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (PinEntryView)array[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout)array[0];
        this.rootLayout.setTag((Object)null);
        ((View) this.pinEntryView).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.fingerprintListener = new EmptyCallbackAdapter(this);
        synchronized (this) {
            // Bit 0x8 falls inside every mask used in executeBindings (0xD, 0xC, 0xA and 0x8), so
            // the first pass sets every property and listener.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }
    
    /**
     * Only local field 0, the observed LiveData, is handled. The method marks the bit and returns
     * true so the caller knows a rebind is needed; it does not request one itself.
     */
    private boolean onStateChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Variable id 80 sets the presenter and id 108 sets the state holder; any other id returns
        // false.
        if (80 == n) {
            this.setPresenter((PinPadPresenter)o);
        }
        else {
            if (108 != n) {
                return false;
            }
            this.setPinState((PinPadView)o);
        }
        return true;
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        // The first argument must be 0 as well, so only a change to the LiveData registered in
        // slot 0 counts.
        return n == 0 && this.onStateChanged(n2);
    }
    
    @Override
    public final void setPinState(final PinPadView pinState) {
        this.pinState = pinState;
        synchronized (this) {
            // A new state holder sets 0x4. This both re-registers the LiveData observation and
            // re-reads digitsLength.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(108);
        super.requestRebind();
    }
    
    @Override
    public final void setPresenter(final PinPadPresenter pinPadPresenter) {
        this.pinPadPresenter = pinPadPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(80);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PinPadPresenter pinPadPresenter = this.pinPadPresenter;
        final PinPadView pinState = this.pinState;
        // 0xD is 0x1, 0x4 and 0x8 together. For example, a LiveData emission (0x1) or a full
        // rebind (0x8) both give a nonzero result, but a presenter change alone (0x2) gives 0x2 &
        // 0xD = 0 and leaves the state setters alone.
        final long stateFlags = 0xDL & mDirtyFlags;
        String errorBody = null;
        String errorTitle;
        String messageBody;
        boolean fingerprintActivated;
        boolean loading;
        int digitsLength;
        boolean showMessage;
        int enteredDigits;
        boolean showError;
        boolean fingerprintEnabled;
        boolean showKeyboard;
        if (stateFlags != 0L) {
            final LiveData state;
            if (pinState != null) {
                state = pinState.state;
            }
            else {
                state = null;
            }
            // Slot 0 is pointed at the current holder's LiveData, or cleared when there is none,
            // so emissions from a replaced holder no longer trigger rebinds here.
            this.updateLiveDataRegistration(0, state);
            final PinPadView.ViewState viewStateSnapshot;
            if (state != null) {
                Object value = state.getValue();
                if (value == null) {
                    value = null;
                }
                viewStateSnapshot = (PinPadView.ViewState)value;
            }
            else {
                viewStateSnapshot = null;
            }
            // With no state value yet, every property falls back to false, 0 or null.
            if (viewStateSnapshot != null) {
                fingerprintActivated = viewStateSnapshot.fingerprintActivated;
                fingerprintEnabled = viewStateSnapshot.fingerprintEnabled;
                showKeyboard = viewStateSnapshot.showKeyboard;
                messageBody = viewStateSnapshot.messageBody;
                enteredDigits = viewStateSnapshot.enteredDigits;
                errorBody = viewStateSnapshot.errorBody;
                loading = viewStateSnapshot.loading;
                errorTitle = viewStateSnapshot.errorTitle;
                showMessage = viewStateSnapshot.showMessage;
                showError = viewStateSnapshot.showError;
            }
            else {
                errorTitle = null;
                messageBody = null;
                loading = false;
                showMessage = false;
                fingerprintActivated = false;
                enteredDigits = 0;
                showError = false;
                fingerprintEnabled = false;
                showKeyboard = false;
            }
            // digitsLength comes from the holder itself, not from the LiveData. It is read only
            // when the holder changed or on a full rebind, so an emission alone (0x1) leaves it at
            // 0 and the setter below is skipped.
            if ((mDirtyFlags & 0xCL) != 0x0L && pinState != null) {
                digitsLength = pinState.digitsLength;
            }
            else {
                digitsLength = 0;
            }
        }
        else {
            errorTitle = null;
            messageBody = null;
            fingerprintActivated = false;
            loading = false;
            digitsLength = 0;
            showMessage = false;
            enteredDigits = 0;
            showError = false;
            fingerprintEnabled = false;
            showKeyboard = false;
        }
        // This uses the same 0xC mask as the read above, so the view never receives the
        // placeholder 0 from an emission-only pass.
        if ((mDirtyFlags & 0xCL) != 0x0L) {
            this.pinEntryView.setDigitsLength(digitsLength);
        }
        // Mask 0xA is the presenter bit plus the full-rebind bit. The three handlers are rebuilt
        // around the current presenter, which may be null.
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            final PinEntryView deleteTarget = this.pinEntryView;
            deleteTarget.setOnDeleteClickListener(new PinPadBindingAdapters.DeleteClickHandler(pinPadPresenter));
            final PinEntryView digitTarget = this.pinEntryView;
            digitTarget.setOnDigitClickListener(new PinPadBindingAdapters.DigitClickHandler(pinPadPresenter));
            final PinEntryView completedTarget = this.pinEntryView;
            completedTarget.setPinCompletedListener(new PinPadBindingAdapters.PinCompletedHandler(pinPadPresenter));
        }
        // The state setters run in a fixed order: entered digits first, so the loading adjustment
        // below can override them.
        if (stateFlags != 0L) {
            this.pinEntryView.setEnteredDigits(enteredDigits);
            this.pinEntryView.setErrorBody(errorBody);
            this.pinEntryView.setErrorTitle(errorTitle);
            this.pinEntryView.setFingerprintActivated(fingerprintActivated);
            this.pinEntryView.setFingerprintEnabled(fingerprintEnabled);
            final PinEntryView loadingTarget = this.pinEntryView;
            // while loading all five digits are shown as entered
            if (loadingTarget.loading != loading) {
                final int digits;
                if (loading) {
                    digits = 5;
                }
                else {
                    digits = 0;
                }
                // This runs after setEnteredDigits(enteredDigits), so it replaces that count, but
                // only on a pass where loading differs from the view's loading field. Leaving the
                // loading state sets the count to 0.
                loadingTarget.setEnteredDigits(digits);
                loadingTarget.setLoading(loading);
            }
            this.pinEntryView.setMessageBody(messageBody);
            this.pinEntryView.setShowKeyboard(showKeyboard);
            this.pinEntryView.setShowError(showError);
            this.pinEntryView.setShowMessage(showMessage);
        }
        // The fingerprint listener is attached only on a full rebind, since it never changes after
        // the constructor.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.pinEntryView.setOnFingerprintClickListener(this.fingerprintListener);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
