package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * State of the Minna subscription actions row (the layout's item): whether the continue button is
 * enabled, the links tapped (terms, app) and the user's choice (Continue / Cancel).
 */
public class LinkActionsState {
    public final MutableLiveData<Boolean> isButtonEnabled = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Consumable<Link>> linkEvents = new MutableLiveData<>();
    public final MutableLiveData<Consumable<MinnaSubscriptionState>> stateEvents = new MutableLiveData<>();
}
