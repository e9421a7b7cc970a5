/*
 * Binds a presenter and a registration view model to a PIN entry view inside a linear layout. Each
 * setter records its input as a bit in dirtyFlags and schedules a rebind. executeBindings later
 * takes and clears those bits under the lock and reapplies only the affected parts: the fixed PIN
 * settings, the presenter's input listeners, or the current view state. The view model's viewState
 * LiveData is observed as local field 0, so each new value sets bit 1 and triggers another pass.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.appcompat.widget.Toolbar;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;

public final class PinPadBindingImpl extends PinPadBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar's id to slot 2 of the array that mapBindings fills. The root layout and the
     * PIN view are found through their binding tags in slots 0 and 1, so mapBindings is asked for
     * 3 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 means the view-state LiveData changed, 2 the presenter was set, 4 the view model was
     * set, and 8 a full rebind. The constructor replaces the initial -1 with 8.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(oneapp.nl.enrollment.registration.R.IdRes.k, 2);
    }

    public PinPadBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PinPadBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (PinEntryView) objArr[1], (Toolbar) objArr[2]);
        this.rootLayout = (LinearLayout) objArr[0];
        // Clears the binding tags that mapBindings read, then tags the root with this binding so
        // the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        this.pinView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starting with bit 8 makes the first pass run every section. The presenter and the
            // view model must both be set before that pass, or the null checks in executeBindings
            // throw.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Despite its name, this handles changes to local field 0, the viewState LiveData registered
     * in executeBindings. Only a BR._all notification marks bit 1; any other id is reported as
     * unhandled.
     */
    private boolean onPresenterChanged(int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns false for any variable id other than presenter or viewModel, which tells the
        // caller the variable does not belong to this layout.
        if (BR.presenter == i) {
            setPresenter((SetPinPresenter) obj);
        } else if (BR.viewModel != i) {
            return false;
        } else {
            setViewState((RegistrationViewModel) obj);
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are read and reset under the lock, so a setter called during this pass marks
        // bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SetPinPresenter registrationPresenter = this.presenter;
        RegistrationViewModel registrationViewModel = this.viewModel;
        // i is 1 when bit 1, 4 or 8 is set (mask 13), else 0. Example: flags of 2 after only
        // setPresenter give 2 & 13 = 0, so the view state is not reread, while 2 & 10 still
        // rebinds the listeners.
        int i = ((j & 13) > 0L ? 1 : ((j & 13) == 0L ? 0 : -1));
        PinViewState pinViewState3 = null;
        if (i != 0) {
            LiveData viewState = registrationViewModel != null ? registrationViewModel.viewState : null;
            // Registering in slot 0 moves observation to the current LiveData, or drops it when
            // that is null, so later value changes come back through onFieldChange.
            updateLiveDataRegistration(0, viewState);
            if (viewState != null) {
                Object value = viewState.getValue();
                if (value != null) {
                    pinViewState3 = (PinViewState) value;
                }
            }
        }
        // Runs only on a full rebind: the digit count comes from an integer resource, fingerprint
        // input is turned off, and the keyboard is shown.
        if ((j & 8) != 0) {
            PinEntryView pinEntryView = this.pinView;
            pinEntryView.setDigitsLength(pinEntryView.getResources().getInteger(oneapp.nl.enrollment.registration.R.IntegerRes.d));
            this.pinView.setFingerprintEnabled(false);
            this.pinView.setShowKeyboard(true);
        }
        // Mask 10 covers bits 2 and 8. Each new listener wraps the current presenter, and a null
        // presenter throws at the check.
        if ((j & 10) != 0) {
            PinEntryView pinEntryView2 = this.pinView;
            Intrinsics.checkNotNullParameter(pinEntryView2, "view");
            Intrinsics.checkNotNullParameter(registrationPresenter, "presenter");
            pinEntryView2.setOnDeleteClickListener(new SetPinDeleteListener(registrationPresenter));
            pinEntryView2.setOnDigitClickListener(new SetPinDigitListener(registrationPresenter));
            pinEntryView2.setPinCompletedListener(new PinCompletionHandler(registrationPresenter));
        }
        // A missing view model, LiveData or value leaves the state null, and the check below
        // throws. Error and countdown differ only in their string resource. Blocked is the only
        // state passing true as the second argument. A state matching no branch leaves the view
        // unchanged.
        if (i != 0) {
            PinEntryView pinEntryView3 = this.pinView;
            Intrinsics.checkNotNullParameter(pinEntryView3, "view");
            Intrinsics.checkNotNullParameter(pinViewState3, "viewState");
            if (Intrinsics.areEqual(pinViewState3, PinViewState.IdleState.INSTANCE)) {
                PinPadAdaptersKt.setState(pinEntryView3, false, 0, Integer.valueOf(oneapp.nl.enrollment.registration.R.StringRes.h), null, null, false, 59);
            } else if (pinViewState3 instanceof PinViewState.ErrorState) {
                int i2 = oneapp.nl.enrollment.registration.R.StringRes.h;
                PinViewState.ErrorState errorState = (PinViewState.ErrorState) pinViewState3;
                PinPadAdaptersKt.setState(pinEntryView3, false, errorState.count, Integer.valueOf(i2), null, null, errorState.enabled, 25);
            } else if (pinViewState3 instanceof PinViewState.CountdownState) {
                int i3 = oneapp.nl.enrollment.registration.R.StringRes.e;
                PinViewState.CountdownState countdownState = (PinViewState.CountdownState) pinViewState3;
                PinPadAdaptersKt.setState(pinEntryView3, false, countdownState.count, Integer.valueOf(i3), null, null, countdownState.enabled, 25);
            } else if (pinViewState3 instanceof PinViewState.BlockedState) {
                PinPadAdaptersKt.setState(pinEntryView3, true, ((PinViewState.BlockedState) pinViewState3).count, null, null, null, true, 28);
            } else if (Intrinsics.areEqual(pinViewState3, PinViewState.LoadingState.INSTANCE)) {
                PinPadAdaptersKt.setState(pinEntryView3, false, 0, null, Integer.valueOf(oneapp.nl.enrollment.registration.R.StringRes.f), Integer.valueOf(oneapp.nl.enrollment.registration.R.StringRes.g), true, 7);
            } else if (Intrinsics.areEqual(pinViewState3, PinViewState.LockedState.INSTANCE)) {
                PinPadAdaptersKt.setState(pinEntryView3, false, 0, null, Integer.valueOf(oneapp.nl.enrollment.registration.R.StringRes.j), Integer.valueOf(oneapp.nl.enrollment.registration.R.StringRes.i), true, 7);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from any setter call until the next executeBindings clears the bits.
        synchronized (this) {
            long j = this.dirtyFlags;
            return j != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 falls inside masks 13, 10 and 8, so every section of executeBindings runs again.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2) {
        // Only local field 0 is observed; any other field id is ignored.
        switch (i) {
            case 0:
                return onPresenterChanged(i2);
            default:
                return false;
        }
    }

    @Override
    public final void setPresenter(SetPinPresenter registrationPresenter) {
        // The view is not updated here; bit 2 and requestRebind defer the listener rebinding to
        // the next executeBindings.
        this.presenter = registrationPresenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final void setViewState(RegistrationViewModel registrationViewModel) {
        // Bit 4 rereads the view state on the next pass, and that pass also registers the new
        // model's LiveData in place of the old one.
        this.viewModel = registrationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
