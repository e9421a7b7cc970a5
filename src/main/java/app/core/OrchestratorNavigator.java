package app.core;

import androidx.lifecycle.MutableLiveData;

/** The orchestrator flow's navigation requests (each handled once by the hosting activity). */
public final class OrchestratorNavigator {
    public final MutableLiveData<Consumable<OrchestratorAction>> events = new MutableLiveData<>();
}
