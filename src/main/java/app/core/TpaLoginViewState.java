package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

/**
 * View state of the TPA login wrapper: the screen's state and its one-time events. The inputs
 * (state, errors, loginSuccess, backClicks, mobilePaymentsClicks) are posted by the wrapper; the
 * wrapper's views observe them under the event names below.
 */
public final class TpaLoginViewState {
    public final MutableLiveData<TpaLoginState> state = new MutableLiveData<>(new TpaLoginState(null, false, false));
    public final MutableLiveData<Consumable<Exception>> errors = new MutableLiveData<>();
    public final MutableLiveData<Consumable<Unit>> loginSuccess = new MutableLiveData<>();
    public final MutableLiveData<Consumable<Unit>> backClicks = new MutableLiveData<>();
    public final MutableLiveData<Consumable<Unit>> mobilePaymentsClicks = new MutableLiveData<>();

    /** Login errors, each to be reported once. */
    public final LiveData<Consumable<Exception>> exceptions = errors;
    /** Back presses on the login screen. */
    public final LiveData<Consumable<Unit>> backEvents = backClicks;
    /** Every new screen state. */
    public final LiveData<TpaLoginState> stateChanges = state;
    /** A succeeded login: the next step is opened. */
    public final LiveData<Consumable<Unit>> navigateEvents = loginSuccess;
    /** The mobile payments button: the form is cleared. */
    public final LiveData<Consumable<Unit>> clearFormEvents = mobilePaymentsClicks;

    /** The info text shown in the PIN entry (a string resource, or null), whether it shows, and the mobile payments button. */
    public static final class TpaLoginState {
        public final Integer infoText;
        public final boolean showMessage;
        public final boolean showMobilePayments;

        public TpaLoginState(Integer infoText, boolean showMessage, boolean showMobilePayments) {
            this.infoText = infoText;
            this.showMessage = showMessage;
            this.showMobilePayments = showMobilePayments;
        }

        /**
         * A copy with the given values, except those whose bit is set in keepMask (1: infoText,
         * 2: showMessage, 4: showMobilePayments), which keep the state's values.
         */
        public static TpaLoginState copy(TpaLoginState state, Integer infoText, boolean showMessage, boolean showMobilePayments, int keepMask) {
            return new TpaLoginState(
                    (keepMask & 1) != 0 ? state.infoText : infoText,
                    (keepMask & 2) != 0 ? state.showMessage : showMessage,
                    (keepMask & 4) != 0 ? state.showMobilePayments : showMobilePayments);
        }
    }
}
