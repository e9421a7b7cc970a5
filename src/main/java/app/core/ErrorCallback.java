package app.core;

/**
 * Receives the failure of an asynchronous call; the counterpart of ResultCallback2.
 */
public interface ErrorCallback {

    void onError(final Throwable throwable);

}
