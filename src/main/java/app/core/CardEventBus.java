package app.core;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** App-wide bus of mobile card events (CardSelectedEvent, ...); nothing in the app observes it yet. */
public final class CardEventBus {
    public static final CardEventBus INSTANCE = new CardEventBus();
    private static final Subject<Object> EVENTS = PublishSubject.<Object>create().toSerialized();

    private CardEventBus() {
    }

    public static void post(Object event) {
        EVENTS.onNext(event);
    }
}
