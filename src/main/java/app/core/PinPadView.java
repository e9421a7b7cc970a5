/*
 * Holds the pin pad screen as a single immutable ViewState in LiveData, plus a one-shot event for
 * a completed PIN. Each public setter reads the current snapshot, copies it into a new ViewState
 * with only its own fields changed, and publishes it through update. update sets the value on the
 * main thread and posts it otherwise. Observers therefore see whole snapshots, and each change
 * replaces the one before it.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * State of the pin pad screen (orig. com.brarerix.mobile.pinpad.internal.PinPadView): the view
 * state PinPadBinding shows and the event of a completed PIN. PinPadPresenter drives it; off the
 * main thread the values are posted.
 */
public final class PinPadView {
    /**
     * Starts as the default snapshot: keyboard shown, no message, no error, no entered digits and
     * not loading.
     */
    public final MutableLiveData<ViewState> state = new MutableLiveData<>(new ViewState());
    /**
     * One-shot event that carries the entered PIN.
     */
    public final MutableLiveData<Consumable<AsciiBuffer>> pinEntered = new MutableLiveData<>();
    /**
     * The mask length comes from the capacity of a new AsciiBuffer, so the pad shows as many
     * digits as that buffer holds.
     */
    public final int digitsLength = new AsciiBuffer().capacity;
    private final Function0 isMainThread;

    public PinPadView(Function0 isMainThread) {
        this.isMainThread = isMainThread;
    }

    /** One immutable snapshot of what the pad shows. */
    public static final class ViewState {
        public final boolean fingerprintActivated;
        public final boolean fingerprintEnabled;
        public final boolean showKeyboard;
        public final boolean showMessage;
        public final String messageBody;
        public final boolean showError;
        public final String errorTitle;
        public final String errorBody;
        public final int enteredDigits;
        public final boolean loading;
        public final Consumable<Unit> pinMaskShakeEvent;

        public ViewState() {
            this(false, false, true, false, null, false, null, null, 0, false, null);
        }

        public ViewState(boolean fingerprintActivated, boolean fingerprintEnabled, boolean showKeyboard,
                boolean showMessage, String messageBody, boolean showError, String errorTitle,
                String errorBody, int enteredDigits, boolean loading, Consumable<Unit> pinMaskShakeEvent) {
            this.fingerprintActivated = fingerprintActivated;
            this.fingerprintEnabled = fingerprintEnabled;
            this.showKeyboard = showKeyboard;
            this.showMessage = showMessage;
            this.messageBody = messageBody;
            this.showError = showError;
            this.errorTitle = errorTitle;
            this.errorBody = errorBody;
            this.enteredDigits = enteredDigits;
            this.loading = loading;
            this.pinMaskShakeEvent = pinMaskShakeEvent;
        }
    }

    private ViewState current() {
        ViewState value = state.getValue();
        // Falls back to the defaults when the LiveData holds no value.
        return value != null ? value : new ViewState();
    }

    private void update(ViewState value) {
        // Boolean.TRUE.equals treats a null or non-Boolean result as off the main thread, so the
        // value is posted. setValue may only be called on the main thread, while postValue hands
        // the value over to be delivered there later.
        if (Boolean.TRUE.equals(isMainThread.invoke())) {
            state.setValue(value);
        } else {
            state.postValue(value);
        }
    }

    /** Number of digits the pin mask shows as entered. */
    public final void setEnteredDigits(int count) {
        ViewState s = current();
        update(new ViewState(s.fingerprintActivated, s.fingerprintEnabled, s.showKeyboard, s.showMessage,
                s.messageBody, s.showError, s.errorTitle, s.errorBody, count, s.loading, null));
    }

    /** Shows a message in place of an error. */
    public final void showMessage(String message) {
        ViewState s = current();
        // A null message hides the message. Any error is cleared either way.
        update(new ViewState(s.fingerprintActivated, s.fingerprintEnabled, s.showKeyboard, message != null,
                message, false, null, null, s.enteredDigits, s.loading, null));
    }

    /** Shows an error in place of the message; a null title and body hide it. */
    public final void showError(String title, String body) {
        ViewState s = current();
        // Either a title or a body is enough to show the error. Showing an error hides the message
        // but keeps its text. showError(null, null) leaves showMessage as it was, which stays
        // false if an earlier error had hidden it.
        boolean show = title != null || body != null;
        update(new ViewState(s.fingerprintActivated, s.fingerprintEnabled, s.showKeyboard,
                !show && s.showMessage, s.messageBody, show, title, body, s.enteredDigits, s.loading, null));
    }

    /** Shakes the pin mask: the two entries did not match. */
    public final void showMismatchError() {
        ViewState s = current();
        // This is the only setter that passes a shake event. Every other update passes null, so
        // the shake belongs to this one snapshot and is dropped by the next change.
        update(new ViewState(s.fingerprintActivated, s.fingerprintEnabled, s.showKeyboard, s.showMessage,
                s.messageBody, s.showError, s.errorTitle, s.errorBody, s.enteredDigits, s.loading,
                new Consumable<>(Unit.INSTANCE)));
    }

    public final void showLoading() {
        setLoading(true);
    }

    public final void hideLoading() {
        setLoading(false);
    }

    private void setLoading(boolean loading) {
        ViewState s = current();
        // The keyboard is hidden while loading and always shown again when loading ends, whatever
        // it was before.
        update(new ViewState(s.fingerprintActivated, s.fingerprintEnabled, !loading, s.showMessage,
                s.messageBody, s.showError, s.errorTitle, s.errorBody, s.enteredDigits, loading, null));
    }
}
