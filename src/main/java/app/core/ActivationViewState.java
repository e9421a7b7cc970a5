package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What ActivationPresenter posts for ActivationFragment: error dialogs (each carrying the action
 * to run when the dialog is closed, e.g. a retry), the loading dialog, and the end of the flow.
 */
public final class ActivationViewState {
    public final MutableLiveData<Consumable<Function0<Unit>>> networkErrorEvents = new MutableLiveData<>();
    public final MutableLiveData<Consumable<Function0<Unit>>> genericErrorEvents = new MutableLiveData<>();
    public final MutableLiveData<Consumable<Boolean>> loadingState = new MutableLiveData<>();
    /** Posted to by the presenter; read by the host as endState. */
    public final MutableLiveData<Consumable<ActivationState>> stateLiveData = new MutableLiveData<>();
    public final LiveData<Consumable<ActivationState>> endState = stateLiveData;
}
