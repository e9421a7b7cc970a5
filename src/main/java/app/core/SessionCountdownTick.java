package app.core;

import android.os.SystemClock;

/**
 * One run of the periodic session check (see {@link SessionTimerTask}, run on the main thread):
 * tells the listener of the {@link SearchState} that the session has ended, or that it ends within
 * {@link #WARNING_MILLIS}. A session that is not logged in has nothing to end.
 */
public final class SessionCountdownTick implements Runnable {

    /** The warning comes this long before the end; more than the 30 s between two checks. */
    static final long WARNING_MILLIS = 60_000L;

    private final SearchState state;

    public SessionCountdownTick(SearchState state) {
        this.state = state;
    }

    @Override
    public void run() {
        SessionExpirationListener listener = state.listener;
        if (listener == null) {
            return;
        }
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        LoginSession session = SessionStateHolder.instance.state;
        if (!session.isLoggedIn()) {
            return;
        }
        if (!session.isActive()) {
            listener.onSessionExpired();
            return;
        }
        if (session.lastResponseTime == 0) {
            return;
        }
        long remaining = session.timeoutMillis - (SystemClock.elapsedRealtime() - session.lastResponseTime);
        if (remaining <= WARNING_MILLIS) {
            listener.onSessionAboutToExpire();
        }
    }
}
