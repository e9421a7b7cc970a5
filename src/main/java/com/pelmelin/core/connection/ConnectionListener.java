package com.pelmelin.core.connection;

import nl.galtatia.mrtd.model.ReadIDSession;

import app.core.ApiMarker;

/**
 * Listener for the SDK connection
 */
@ApiMarker
public interface ConnectionListener {

    /**
     * Called when the session factory is ready.
     */
    void factoryReady();

    /**
     * Called when the session factory reports an error.
     * @param throwable - throwable which was thrown
     */
    void factoryError(Throwable throwable);

    /**
     * Called when the session factory is unavailable.
     */
    void factoryUnavailable();

    /**
     * Called once the request succeeded.
     * @param ridSession - ReadIDSession which has been received
     */
    void requestSucceeded(ReadIDSession ridSession);

    /**
     * Called when an error is reported.
     * @param throwable - throwable which was thrown
     */
    void onError(Throwable throwable);
}
