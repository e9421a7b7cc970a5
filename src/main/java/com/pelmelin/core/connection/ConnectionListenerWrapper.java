/*
 * Adapts one ConnectionListener to the three callback types the connector side takes: a
 * SessionFactoryStatusListener, an IdSessionHandler and an ErrorCallback. All three adapters are
 * built once in the constructor and only forward each call to the matching listener method. The
 * getters hand out those same instances on every call.
 */
package com.pelmelin.core.connection;

import nl.galtatia.mrtd.model.ReadIDSession;

import app.core.ErrorCallback;
import app.core.IdSessionHandler;
import nl.galtatia.iddoc.connector.SessionFactoryStatusListener;
import app.core.ApiMarker;

/**
 * Wrapper class for ConnectionListener.
 * Forwards the internal callbacks to the wrapped listener.
 */
@ApiMarker
public class ConnectionListenerWrapper {

    /**
     * Errors reported through this listener go to factoryError, while those through errorHandler
     * go to onError, so the listener sees the two error paths separately.
     */
    private final SessionFactoryStatusListener sessionFactoryStatusListener;
    private final IdSessionHandler completionHandler;
    private final ErrorCallback errorHandler;

    /**
     * The listener is captured by all three adapters without a null check, so a null listener is
     * accepted here and only fails once a callback fires.
     */
    public ConnectionListenerWrapper(ConnectionListener connectionListener) {
        this.sessionFactoryStatusListener = new SessionFactoryStatusListener() {
            @Override
            public void onUnavailable() {
                connectionListener.factoryUnavailable();
            }

            @Override
            public void onReady() {
                connectionListener.factoryReady();
            }

            @Override
            public void onError(Throwable throwable) {
                connectionListener.factoryError(throwable);
            }
        };

        this.completionHandler = new IdSessionHandler() {
            @Override
            public void onIdSession(ReadIDSession session) {
                connectionListener.requestSucceeded(session);
            }
        };

        this.errorHandler = new ErrorCallback() {
            @Override
            public void onError(Throwable throwable) {
                connectionListener.onError(throwable);
            }
        };
    }

    public IdSessionHandler getCompletionHandler() {
        return completionHandler;
    }

    public ErrorCallback getErrorHandler() {
        return errorHandler;
    }

    public SessionFactoryStatusListener getSessionFactoryStatusListener() {
        return sessionFactoryStatusListener;
    }

}
