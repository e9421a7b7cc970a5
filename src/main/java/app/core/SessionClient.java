package app.core;

/**
 * A client bound to one login session; shut down when the session is reset.
 */
public interface SessionClient {
    void shutdown();
}
