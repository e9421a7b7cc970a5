/*
 * Runs on the main thread after a verify reply holds a non-empty token, and builds a VerifyToken
 * from the handler's session ID plus the token, risk profile and attempts left that it was given.
 */
package app.core;

final class PostVerifyResultRunnable implements Runnable {

    final VerifyResponseHandler handler;
    final String verifyToken;
    final String riskProfile;
    final int attemptsLeft;

    PostVerifyResultRunnable(final VerifyResponseHandler handler, final String verifyToken, final String riskProfile, final int attemptsLeft) {
        this.handler = handler;
        this.verifyToken = verifyToken;
        this.riskProfile = riskProfile;
        this.attemptsLeft = attemptsLeft;
    }

    public void run() {
        new VerifyToken(handler.session.getSessionId(), verifyToken, riskProfile, attemptsLeft);
    }

}
