package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The side of the app tour that its host screen observes (PresenterState.host): the tour's
 * bindings send SummaryActions on navigation, each delivered once.
 */
public final class TourHost {
    public final Navigation navigation = new Navigation();

    public static final class Navigation {
        private final MutableLiveData<Consumable<SummaryAction>> source = new MutableLiveData<>();
        public final LiveData<Consumable<SummaryAction>> actions = source;

        /** Sends an action; may be called from any thread. */
        public final void send(SummaryAction action) {
            source.postValue(new Consumable<>(action));
        }
    }
}
