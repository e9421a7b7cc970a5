package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Channel of the identification orchestrator's screen events: the bindings and presenters send
 * {@link Event}s, the screen's host observes {@link #received}, each event delivered once.
 */
public final class EventChannel {
    private final MutableLiveData<Consumable<Event>> source = new MutableLiveData<>();
    public final LiveData<Consumable<Event>> received = source;

    /** Sends an event; may be called from any thread. */
    public final void send(Event event) {
        source.postValue(new Consumable<>(event));
    }
}
