/*
 * Posted to the main thread once verifySession's retries reach zero; run does nothing.
 */
package app.core;

final class ReadSessionDoneRunnable implements Runnable {

    final VerifyTokenRequest request;

    ReadSessionDoneRunnable(final VerifyTokenRequest request) {
        this.request = request;
    }

    public void run() {
    }

}
