/*
 * Carries the fields from a checked validate reply to the main thread, where run builds a
 * ValidationResult from them. The handler reference is stored, but run does not read it.
 */
package app.core;

final class PostValidateResultRunnable implements Runnable {

    final ValidateResponseHandler handler;
    final String verifyToken;
    final int attemptsLeft;
    final boolean frameAvailable;
    final boolean passed;
    final String reason;

    PostValidateResultRunnable(final ValidateResponseHandler handler, final String verifyToken, final int attemptsLeft, final boolean frameAvailable, final boolean passed, final String reason) {
        this.handler = handler;
        this.verifyToken = verifyToken;
        this.attemptsLeft = attemptsLeft;
        this.frameAvailable = frameAvailable;
        this.passed = passed;
        this.reason = reason;
    }

    /**
     * Runs on the main looper, because ValidateResponseHandler posts this through
     * TokenClient.mainHandler.
     */
    public void run() {
        new ValidationResult(verifyToken, attemptsLeft, frameAvailable, passed, reason);
    }

}
