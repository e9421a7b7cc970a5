/*
 * Binds a login PIN pad layout to a LoginViewModel and sends only the values that changed into its
 * buttons, header and PinEntryView. Each of twelve observed LiveData fields owns one bit of
 * dirtyFlags. onFieldChange, setViewModel, setClickHandler and invalidateAll set bits and request
 * a rebind, and executeBindings later takes and clears those bits under the object lock. Three
 * button clicks return through ClickDispatcher into onButtonClick, which forwards them to the
 * current LoginPinActions. Fingerprint taps return through onFingerprintClick, which updates
 * dialog state on the view model.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;

/**
 * dirtyFlags bits: 1 to 2048 (bits 0 to 11) mark the twelve observed fields, 0x1000 the view
 * model, 0x2000 the click handler and 0x4000 a full rebind. Masks such as 0x5080 combine a field
 * bit with the view model and full-rebind bits.
 */
public final class LoginPinPadBindingImpl extends LoginPinPadBinding implements ClickDispatcher.ClickCallback, FingerprintListener.FingerprintCallback {
    /**
     * Maps the ids of views that have no binding tag to slots 5 and 6 of the array that
     * mapBindings fills, which the private constructor casts to FrameLayout and ActionView.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Stays null in the shown code and is handed to mapBindings as the included-layouts argument.
     */
    private static ViewDataBinding.IncludedLayouts sIncludes;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener thirdClickListener;
    private final RootLayout rootLayout;
    private final PinEntryView.OnFingerprintClickListener fingerprintListener;
    /**
     * Starts with every bit set but is overwritten with 0x4000 inside the constructor before the
     * first rebind. All reads and writes happen inside synchronized (this).
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener secondClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.brarerix.mobile.module.loginnl.R.id.toggle_mfa_biometric, 5);
        sparseIntArray.put(com.brarerix.mobile.module.loginnl.R.id.action_view, 6);
    }

    public LoginPinPadBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 is the number of slots mapBindings returns: slot 0 is the root and slots 1 to 6 are
        // the child views cast in the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private LoginPinPadBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot order must match the superclass parameters: 6 ActionView, 4 Button, 1 and 2
        // ActionButton, 3 PinEntryView, 5 FrameLayout.
        super(bindingComponent, view, (ActionView) objArr[6], (Button) objArr[4], (ActionButton) objArr[1], (ActionButton) objArr[2], (PinEntryView) objArr[3], (FrameLayout) objArr[5]);
        ((View) this.pinPadButton).setTag(null);
        ((View) this.headerBinding).setTag(null);
        ((View) this.qrCodeActionButton).setTag(null);
        RootLayout root = (RootLayout) objArr[0];
        this.rootLayout = root;
        ((View) root).setTag(null);
        ((View) this.pinPadView).setTag(null);
        // Stores this binding on the root view under the data-binding tag key, so the binding can
        // be looked up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 2, 1 and 4 given to ClickDispatcher are the values onButtonClick later receives,
        // so they must stay in step with its branches.
        this.secondClickListener = new ClickDispatcher(this, 2);
        this.firstClickListener = new ClickDispatcher(this, 1);
        this.thirdClickListener = new ClickDispatcher(this, 4);
        this.fingerprintListener = new FingerprintListener(this);
        synchronized (this) {
            // 16384 is 0x4000, the full-rebind bit. It makes the first executeBindings attach the
            // click and fingerprint listeners and set the digit length, and it also satisfies
            // every field mask.
            this.dirtyFlags = 16384;
        }
        // Schedules executeBindings instead of running it here, so the view model and click
        // handler can still be set before the first pass.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, int i2) {
        switch (i) {
            case 0:
                return onChangeField0(i2);
            case 1:
                return onChangeField1(i2);
            case 2:
                return onChangeField2(i2);
            case 3:
                return onChangeField3(i2);
            case 4:
                return onChangeField4(i2);
            case 5:
                return onChangeField5(i2);
            case 6:
                return onChangeField6(i2);
            case 7:
                return onChangeField7(i2);
            case 8:
                return onChangeField8(i2);
            case 9:
                return onChangeField9(i2);
            case 10:
                return onChangeField10(i2);
            case 11:
                return onChangeField11(i2);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (BR._all) marks the field dirty. Returning true tells the caller
     * that a rebind is needed. The eleven handlers below follow the same pattern with the next
     * bit.
     */
    private boolean onChangeField0(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeField1(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeField2(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeField3(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeField4(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeField5(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeField6(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Index 7 is amountOfDigits. Setting 128 (0x80) makes executeBindings pass the 0x5080 test and
     * call setEnteredDigits again.
     */
    private boolean onChangeField7(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeField8(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeField9(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeField10(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeField11(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // Taking a copy and clearing it under the lock means any change that arrives while the
        // views are being updated sets fresh bits and triggers another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model may be null, so every value below keeps its default of false, 0 or null
        // in that case.
        LoginViewModel loginViewModel = this.mViewModel;
        boolean fingerprintActivated = false;
        boolean showKeyboard = false;
        boolean buttonsEnabled = false;
        boolean showMessage = false;
        boolean headerVisible = false;
        boolean fingerprintEnabled = false;
        boolean loading = false;
        int amountOfDigits = 0;
        String messageBody = null;
        String errorTitle = null;
        String errorBody = null;
        boolean showError = false;
        // 0x5fff covers the twelve field bits plus the view model and full-rebind bits. A pass
        // where only the click-handler bit 0x2000 is set reads no fields, because the handler is
        // read at click time in onButtonClick.
        if ((j & 0x5fffL) != 0) {
            if ((j & 0x5001L) != 0) {
                LiveData liveData = loginViewModel != null ? loginViewModel.fingerprintActivated : null;
                // Re-subscribes slot 0 to the current LiveData, or drops the subscription when it
                // is null. Later changes to that LiveData come back as onFieldChange(0, ...).
                updateLiveDataRegistration(0, liveData);
                Boolean value = null;
                if (liveData != null) {
                    Object data = liveData.getValue();
                    if (data == null) {
                        data = null;
                    }
                    value = (Boolean) data;
                }
                // A missing model, missing LiveData or null value all become false.
                fingerprintActivated = value != null ? value : false;
            }
            if ((j & 0x5002L) != 0) {
                LiveData liveData = loginViewModel != null ? loginViewModel.showKeyboard : null;
                updateLiveDataRegistration(1, liveData);
                Boolean value = null;
                if (liveData != null) {
                    Object data = liveData.getValue();
                    if (data == null) {
                        data = null;
                    }
                    value = (Boolean) data;
                }
                showKeyboard = value != null ? value : false;
            }
            if ((j & 0x5004L) != 0) {
                LiveData liveData = loginViewModel != null ? loginViewModel.buttonsEnabled : null;
                updateLiveDataRegistration(2, liveData);
                Boolean value = null;
                if (liveData != null) {
                    Object data = liveData.getValue();
                    if (data == null) {
                        data = null;
                    }
                    value = (Boolean) data;
                }
                buttonsEnabled = value != null ? value : false;
            }
            if ((j & 0x5008L) != 0) {
                LiveData liveData = loginViewModel != null ? loginViewModel.showMessage : null;
                updateLiveDataRegistration(3, liveData);
                Boolean value = null;
                if (liveData != null) {
                    Object data = liveData.getValue();
                    if (data == null) {
                        data = null;
                    }
                    value = (Boolean) data;
                }
                showMessage = value != null ? value : false;
            }
            if ((j & 0x5010L) != 0) {
                LiveData liveData = loginViewModel != null ? loginViewModel.mobilePaymentsSupported : null;
                updateLiveDataRegistration(4, liveData);
                Boolean value = null;
                if (liveData != null) {
                    Object data = liveData.getValue();
                    if (data == null) {
                        data = null;
                    }
                    value = (Boolean) data;
                }
                // mobilePaymentsSupported drives the header's visibility, applied at the 0x5010
                // block further down.
                headerVisible = value != null ? value : false;
            }
            if ((j & 0x5020L) != 0) {
                LiveData liveData = loginViewModel != null ? loginViewModel.showFingerprint : null;
                updateLiveDataRegistration(5, liveData);
                Boolean value = null;
                if (liveData != null) {
                    Object data = liveData.getValue();
                    if (data == null) {
                        data = null;
                    }
                    value = (Boolean) data;
                }
                fingerprintEnabled = value != null ? value : false;
            }
            if ((j & 0x5040L) != 0) {
                LiveData liveData = loginViewModel != null ? loginViewModel.loading : null;
                updateLiveDataRegistration(6, liveData);
                Boolean value = null;
                if (liveData != null) {
                    Object data = liveData.getValue();
                    if (data == null) {
                        data = null;
                    }
                    value = (Boolean) data;
                }
                loading = value != null ? value : false;
            }
            if ((j & 0x5080L) != 0) {
                LiveData liveData = loginViewModel != null ? loginViewModel.amountOfDigits : null;
                updateLiveDataRegistration(7, liveData);
                Number number = null;
                if (liveData != null) {
                    Object data = liveData.getValue();
                    if (data == null) {
                        data = null;
                    }
                    number = (Integer) data;
                }
                // A null count becomes 0, so the pad then shows no digits entered.
                amountOfDigits = number != null ? number.intValue() : 0;
            }
            if ((j & 0x5100L) != 0) {
                LiveData liveData = loginViewModel != null ? loginViewModel.messageBody : null;
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    Object data = liveData.getValue();
                    if (data == null) {
                        data = null;
                    }
                    // Strings have no fallback and stay null when unset. PinEntryView receives
                    // that null as is.
                    messageBody = (String) data;
                }
            }
            if ((j & 0x5200L) != 0) {
                LiveData liveData = loginViewModel != null ? loginViewModel.errorTitle : null;
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    Object data = liveData.getValue();
                    if (data == null) {
                        data = null;
                    }
                    errorTitle = (String) data;
                }
            }
            if ((j & 0x5400L) != 0) {
                LiveData liveData = loginViewModel != null ? loginViewModel.errorBody : null;
                updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    Object data = liveData.getValue();
                    if (data == null) {
                        data = null;
                    }
                    errorBody = (String) data;
                }
            }
            if ((j & 0x5800L) != 0) {
                LiveData liveData = loginViewModel != null ? loginViewModel.showError : null;
                updateLiveDataRegistration(11, liveData);
                Boolean value = null;
                if (liveData != null) {
                    Object data = liveData.getValue();
                    if (data == null) {
                        data = null;
                    }
                    value = (Boolean) data;
                }
                showError = value != null ? value : false;
            }
        }
        // One flag, buttonsEnabled, enables or disables all three buttons together.
        if ((j & 0x5004L) != 0) {
            this.pinPadButton.setEnabled(buttonsEnabled);
            ((Button) this.headerBinding).setEnabled(buttonsEnabled);
            ((Button) this.qrCodeActionButton).setEnabled(buttonsEnabled);
        }
        // 0x4000 is only set by invalidateAll
        if ((j & 0x4000L) != 0) {
            ((View) this.pinPadButton).setOnClickListener(this.thirdClickListener);
            ((View) this.headerBinding).setOnClickListener(this.firstClickListener);
            ((View) this.qrCodeActionButton).setOnClickListener(this.secondClickListener);
            // Fixes the PIN length at 5. This is the same count that the loading block uses to
            // fill every digit.
            this.pinPadView.setDigitsLength(5);
            this.pinPadView.setOnFingerprintClickListener(this.fingerprintListener);
        }
        if ((j & 0x5010L) != 0) {
            View header = this.headerBinding;
            Intrinsics.checkNotNullParameter(header, "$this$setGoneUnless");
            // GONE rather than INVISIBLE, so the hidden header takes up no space in the layout.
            header.setVisibility(headerVisible ? View.VISIBLE : View.GONE);
        }
        if ((j & 0x5080L) != 0) {
            // Shows how many digits have been entered.
            this.pinPadView.setEnteredDigits(amountOfDigits);
        }
        if ((j & 0x5400L) != 0) {
            this.pinPadView.setErrorBody(errorBody);
        }
        if ((j & 0x5200L) != 0) {
            this.pinPadView.setErrorTitle(errorTitle);
        }
        if ((j & 0x5001L) != 0) {
            this.pinPadView.setFingerprintActivated(fingerprintActivated);
        }
        if ((j & 0x5020L) != 0) {
            this.pinPadView.setFingerprintEnabled(fingerprintEnabled);
        }
        // Runs after the amountOfDigits block, so when both are dirty the count set here is the
        // one that remains. For example, loading true shows 5 filled digits and loading false
        // shows 0.
        if ((j & 0x5040L) != 0) {
            PinEntryView pinEntryView = this.pinPadView;
            Intrinsics.checkNotNullParameter(pinEntryView, "$this$setLoadingWithDigits");
            pinEntryView.setEnteredDigits(loading ? 5 : 0);
            pinEntryView.setLoading(loading);
        }
        if ((j & 0x5100L) != 0) {
            this.pinPadView.setMessageBody(messageBody);
        }
        // Runs whenever the view model is replaced or everything is invalidated. It creates new
        // delete, digit and completion listeners that are bound to the current model.
        if ((j & 0x5000L) != 0) {
            PinEntryView pinEntryView = this.pinPadView;
            Intrinsics.checkNotNullParameter(pinEntryView, "$this$setPinPadListeners");
            // The Kotlin check fails when no view model is set by the time this block runs, so
            // setViewModel must come before any pass that has bit 0x1000 or 0x4000 set.
            Intrinsics.checkNotNullParameter(loginViewModel, "loginViewModel");
            pinEntryView.setOnDeleteClickListener(new PinDeleteListener(loginViewModel));
            pinEntryView.setOnDigitClickListener(new PinDigitListener(loginViewModel));
            pinEntryView.setPinCompletedListener(new PinCompletedAdapter(loginViewModel));
        }
        if ((j & 0x5800L) != 0) {
            this.pinPadView.setShowError(showError);
        }
        if ((j & 0x5002L) != 0) {
            this.pinPadView.setShowKeyboard(showKeyboard);
        }
        if ((j & 0x5008L) != 0) {
            this.pinPadView.setShowMessage(showMessage);
        }
    }

    @Override // app.core.LoginPinPadBinding
    public void setViewModel(LoginViewModel loginViewModel) {
        // The model field is assigned before the bit is set, so the pass that this rebind
        // schedules reads the new model.
        this.mViewModel = loginViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        // notifyPropertyChanged reports the change for BR.viewModel, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // app.core.LoginPinPadBinding
    public void setClickHandler(LoginPinActions loginPinActions) {
        this.mClickHandler = loginPinActions;
        synchronized (this) {
            // 8192 is 0x2000. No view update tests this bit, so its only effect is to make
            // hasPendingBindings return true until the next pass clears it.
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including a click-handler change that updates no view.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them. Bit 0x4000 alone passes every mask,
            // because each mask includes 0x4000.
            this.dirtyFlags = 16384;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only the viewModel and clickHandler ids are accepted and any other id returns false. An
        // object of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == i) {
            setViewModel((LoginViewModel) obj);
        } else if (BR.clickHandler != i) {
            return false;
        } else {
            setClickHandler((LoginPinActions) obj);
        }
        return true;
    }

    @Override // app.core.ClickDispatcher.ClickCallback
    public void onButtonClick(int i) {
        boolean z = false;
        // Id 1 is the header, 2 the QR-code action button and 4 the PIN pad button, as wired at
        // the 0x4000 block. Any other id is ignored, as is any click while no handler is set.
        if (i != 1) {
            if (i != 2) {
                if (i == 4) {
                    LoginPinActions loginPinActions = this.mClickHandler;
                    if (loginPinActions != null) {
                        z = true;
                    }
                    if (z) {
                        // The PIN pad button, given id 4, opens settings.
                        loginPinActions.onSettingsBeforeLoginClicked();
                    }
                }
            } else {
                LoginPinActions loginPinActions2 = this.mClickHandler;
                if (loginPinActions2 != null) {
                    z = true;
                }
                if (z) {
                    // The QR-code action button, given id 2, opens the balance.
                    loginPinActions2.onBalanceBeforeLoginClicked();
                }
            }
        } else {
            LoginPinActions loginPinActions3 = this.mClickHandler;
            if (loginPinActions3 != null) {
                z = true;
            }
            if (z) {
                // The header, given id 1, opens mobile payments.
                loginPinActions3.onMobilePaymentsClicked();
            }
        }
    }

    @Override // app.core.FingerprintListener.FingerprintCallback
    public void onFingerprintClick() {
        LoginViewModel loginViewModel = this.mViewModel;
        // With no view model the tap does nothing.
        if (loginViewModel != null) {
            // When MPIN enrollment is forced, the saved-state flag is set instead of showing the
            // fingerprint dialog, and the method returns early.
            if (loginViewModel.forceMpinEnrollment) {
                loginViewModel.savedStateHandle.set("KEY_SHOW_SRP_ENROLLMENT_FORCE_MPIN_DIALOG", Boolean.TRUE);
                return;
            }
            MutableLiveData<Consumable<Integer>> dialogEvent = loginViewModel.showDialogEvent;
            Object data = loginViewModel.fingerprintDialogMessage.getValue();
            if (data == null) {
                data = null;
            }
            // The LiveData holds a string resource id. When it is null, the default
            // fingerprint_dialog_message resource is used.
            Integer message = (Integer) data;
            if (message == null) {
                message = com.brarerix.mobile.module.loginnl.R.string.fingerprint_dialog_message;
            }
            // Wrapping the value in Consumable lets the dialog event be handled once even if
            // observers receive it again.
            dialogEvent.setValue(new Consumable<>(message));
        }
    }
}
