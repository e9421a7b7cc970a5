package app.core;

/**
 * com.brarerix.mobile.injection.CancellableScope: a session-bound scope whose work is cancelled
 * when the session ends.
 */
public interface CancellableScope {
    void cancel();
}
