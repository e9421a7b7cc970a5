/*
 * Posted when a verify reply is not a JsonPart; run creates an IllegalAccessException but neither
 * throws it nor passes it on.
 */
package app.core;

final class VerifyUnknownResponseRunnable implements Runnable {

    final VerifyResponseHandler handler;

    VerifyUnknownResponseRunnable(final VerifyResponseHandler handler) {
        this.handler = handler;
    }

    public void run() {
        new IllegalAccessException("Unknown response");
    }

}
