/*
 * Posted when a validate reply is not a JsonPart; run creates an IllegalAccessException but
 * neither throws it nor passes it on.
 */
package app.core;

final class ValidateUnknownResponseRunnable implements Runnable {

    final ValidateResponseHandler handler;

    ValidateUnknownResponseRunnable(final ValidateResponseHandler handler) {
        this.handler = handler;
    }

    public void run() {
        new IllegalAccessException("Unknown response");
    }

}
