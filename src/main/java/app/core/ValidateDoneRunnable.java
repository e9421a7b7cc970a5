/*
 * Posted to the main thread once validateToken's retries reach zero; run does nothing.
 */
package app.core;

final class ValidateDoneRunnable implements Runnable {

    final VerifyTokenRequest request;

    ValidateDoneRunnable(final VerifyTokenRequest request) {
        this.request = request;
    }

    public void run() {
    }

}
