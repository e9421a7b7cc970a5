package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * Collects the results of the NFC identification flow's screens; the flow's host observes result
 * and moves on (each result is handled once).
 */
public final class FlowCoordinator {

    public final MutableLiveData<Consumable<FlowResult>> result = new MutableLiveData<>();
}
