/*
 * Handles each validate reply. A JSON reply marked checked is unpacked and posted to the main
 * thread as a PostValidateResultRunnable. A JSON reply not yet checked leads to a delayed retry
 * with one fewer attempt. Any other reply posts a ValidateUnknownResponseRunnable.
 */
package app.core;

import org.json.JSONObject;

final class ValidateResponseHandler implements ResultCallback2 {

    final int delayMs;
    final VerifyTokenRequest request;
    final VerifyToken token;
    final int retries;
    final AuthConfig baseUrl;

    ValidateResponseHandler(final int delayMs, final VerifyTokenRequest request, final VerifyToken token, final int retries, final AuthConfig baseUrl) {
        this.delayMs = delayMs;
        this.request = request;
        this.token = token;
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
            // A missing checked key counts as false, so the token is polled again; for example,
            // retries 3 waits delayMs and then calls validateToken with 2.
            final boolean checked = json.optBoolean("checked", false);
            if (!checked) {
                try {
                    // This blocks whichever thread delivered the reply. An interrupt cuts the wait
                    // short, and the retry still goes ahead.
                    Thread.sleep(delayMs);
                } catch (final InterruptedException ignore) {
                }
                TokenClient.validateToken(request, token, retries - 1, delayMs, baseUrl);
                return;
            }
            // Absent fields fall back to the opt defaults: an empty string, 0 and false.
            final String verifyToken = json.optString("verifyToken");
            final int attemptsLeft = json.optInt("attemptsLeft");
            final boolean frameAvailable = json.optBoolean("frameAvailable");
            final boolean passed = json.optBoolean("passed");
            final String reason = json.optString("reason");
            TokenClient.mainHandler.post(new PostValidateResultRunnable(this, verifyToken, attemptsLeft, frameAvailable, passed, reason));
        } else {
            TokenClient.mainHandler.post(new ValidateUnknownResponseRunnable(this));
        }
    }

}
