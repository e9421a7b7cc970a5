/*
 * Holds the request and the IOException raised while building a validate request; it is posted to
 * the main thread, and its run does nothing.
 */
package app.core;

import java.io.IOException;

final class ValidateErrorRunnable implements Runnable {

    final IOException exception;
    final VerifyTokenRequest request;

    ValidateErrorRunnable(final VerifyTokenRequest request, final IOException e) {
        this.request = request;
        this.exception = e;
    }

    public void run() {
    }

}
