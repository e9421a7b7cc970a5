package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * The balance before login dialog's state (orig. the bbl module's state holder): whether the balance
 * is loading and the last error, shared by the interactor that fills it and the view model/binding
 * that show it.
 */
public final class BalanceBeforeLoginState {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Exception> error = new MutableLiveData<>();
    /** The scan result the dialog's binding shows (a pending BblScanResult; typed Object so main needs no pending class). */
    public final MutableLiveData<Object> state = new MutableLiveData<>();
    /** Clicks of the dialog's action button (BblScanResult.ClickEvent), for the interactor to retry. */
    public final MutableLiveData<Object> events = new MutableLiveData<>();
}
