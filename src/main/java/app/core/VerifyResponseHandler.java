/*
 * Handles each verify reply. A JSON reply with a non-empty verifyToken is unpacked and posted to
 * the main thread as a PostVerifyResultRunnable. A JSON reply without a token sleeps and retries
 * with one fewer attempt. Any other reply posts a VerifyUnknownResponseRunnable.
 */
package app.core;

import nl.galtatia.mrtd.model.ReadIDSession;

import org.json.JSONObject;

final class VerifyResponseHandler implements ResultCallback2 {

    final ReadIDSession session;
    final int delayMs;
    final VerifyTokenRequest request;
    final int retries;
    final AuthConfig baseUrl;

    VerifyResponseHandler(final int delayMs, final VerifyTokenRequest request, final ReadIDSession session, final int retries, final AuthConfig baseUrl) {
        this.delayMs = delayMs;
        this.request = request;
        this.session = session;
        this.retries = retries;
        this.baseUrl = baseUrl;
    }

    @Override
    public void onResult(final Object result) {
        // The cast throws ClassCastException if the callback receives anything other than a
        // MimePart.
        final MimePart mimePart = (MimePart) result;
        if (mimePart instanceof JsonPart) {
            final JSONObject json = ((JsonPart) mimePart).json;
            final String verifyToken = json.optString("verifyToken", "");
            // An absent or empty token counts as not yet available. Starting from 10, the tenth
            // empty reply leads to the call with 0, which posts ReadSessionDoneRunnable instead of
            // sending a request.
            if (verifyToken.isEmpty()) {
                try {
                    // This blocks whichever thread delivered the reply. An interrupt ends the wait
                    // early, and the retry still runs.
                    Thread.sleep(delayMs);
                } catch (final InterruptedException ignore) {
                }
                TokenClient.verifySession(request, session, retries - 1, delayMs, baseUrl);
                return;
            }
            // Read again without a default, which yields the same non-empty string checked above;
            // attemptsLeft falls back to 0 when absent.
            final String result1 = json.optString("verifyToken");
            final String riskProfile = json.optString("riskProfile");
            final int attemptsLeft = json.optInt("attemptsLeft");
            TokenClient.mainHandler.post(new PostVerifyResultRunnable(this, result1, riskProfile, attemptsLeft));
        } else {
            TokenClient.mainHandler.post(new VerifyUnknownResponseRunnable(this));
        }
    }

}
