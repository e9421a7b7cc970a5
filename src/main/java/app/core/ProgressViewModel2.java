package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * State holder of the iDEAL start screen (oneapp.ideal.view.start): `state` drives the progress overlay
 * (ProgressOverlayBinding shows the bar while it is StartIDealState.Loading), `events` carries the one-shot
 * navigation actions StartIDealFragment.navigate consumes.
 */
public final class ProgressViewModel2 {
    public final MutableLiveData<StartIDealState> state = new MutableLiveData<>();
    public final MutableLiveData<Consumable<StartIDealAction>> events = new MutableLiveData<>();

    public final void post(StartIDealAction action) {
        this.events.postValue(new Consumable<>(action));
    }
}
