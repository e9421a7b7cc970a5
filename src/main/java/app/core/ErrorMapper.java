package app.core;

/**
 * Maps an error answer that no response handler treats specially to the generic ApiException2.
 */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    public static RuntimeException toException(ErrorBody2 errorBody, int statusCode) {
        return ApiException2.Companion.create(errorBody != null ? errorBody.code : null, statusCode);
    }

    /**
     * The error payload native signing reports back to its caller (SigningState.reportResult): the
     * exception's error code and message as a JSON object; null without an exception.
     */
    public static String toPayload(ApiException exception) {
        if (exception == null) {
            return null;
        }
        org.json.JSONObject payload = new org.json.JSONObject();
        try {
            payload.put("code", exception.getErrorCode());
            payload.put("message", exception.getMessage());
        } catch (org.json.JSONException ignored) {
            // put only fails for non-finite numbers
        }
        return payload.toString();
    }
}
