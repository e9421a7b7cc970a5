package app.core;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

/**
 * Model of the feedback emotion card (oneapp.feedback feedbackcard): the binding posts a one-shot
 * event on events.cardClicked when the card is tapped; the host observes it to open the feedback
 * flow.
 */
public final class EmotionCardModel {
    public final Events events = new Events();

    public static final class Events {
        public final MutableLiveData<Consumable<Unit>> cardClicked = new MutableLiveData<>();
    }
}
