package app.core;

/**
 * Session expiration handling for the secure screens: the screen in the foreground sets itself as
 * {@link #listener} and records each user interaction in {@link #lastInteractionTime}; the periodic
 * check ({@link SessionTimerTask} running {@link SessionCountdownTick} on {@link #router}'s timer)
 * tells the listener when the session is about to end or has ended. Created by
 * ServiceMenuViewModelFactory, which also passes the session refresh service and two helpers that
 * this handling does not need.
 */
public final class SearchState {

    public final ServiceMenuRouter router;

    /** The screen to tell about the session's end; null while no secure screen is resumed. */
    public SessionExpirationListener listener;

    /** SystemClock.elapsedRealtime() of the user's last touch or key press on a secure screen. */
    public long lastInteractionTime;

    public SearchState(ServiceMenuRouter router, ServiceMenuInteractor sessionRefreshService,
            ServiceAnalyticsHelper analyticsHelper, ServiceTermsStore termsStore) {
        this.router = router;
    }
}
