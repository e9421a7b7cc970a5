package app.core;

import io.reactivex.CompletableObserver;

/**
 * End of a fire-and-forget push-message completable (DiscardingObserverOne/Two/Three, subscribed with
 * the card session's ServiceBundle): every signal, subscription, completion and error alike, ends the
 * observer's interest. These observers hold no subscription or state of their own, so ending them
 * releases nothing and the signal is dropped.
 */
public final class ObserverDisposer {
    private ObserverDisposer() {
    }

    public static void dispose(CompletableObserver observer) {
        // nothing is held by a discarding observer: the signal is dropped here
    }
}
