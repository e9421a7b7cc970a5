package app.core;

/**
 * Told by the session check of a secure screen (SessionCountdownTick) when the session has ended
 * or is about to end.
 */
public interface SessionExpirationListener {
    void onSessionExpired();

    void onSessionAboutToExpire();
}
