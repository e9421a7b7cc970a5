package app.core;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns a failure of a backend call into the CodedException the exception dialogs show: the
 * backend's first message gives the error code and its payload the message parameters; a failed
 * connection becomes a ConnectionException; anything else is a frontend error.
 */
public final class AuthErrorMapper {

    /** Code used when a failure carries none of its own (as CodedException.parseErrorCode). */
    private static final String DEFAULT_ERROR_CODE = "900";

    private AuthErrorMapper() {
    }

    public static CodedException map(final Throwable error) {
        if (error instanceof CodedException) {
            return (CodedException) error;
        }
        if (error instanceof WrappedException && error.getCause() != null) {
            return map(error.getCause());
        }
        if (error instanceof ApiException) {
            final ApiMessage message = ((ApiException) error).getFirstMessage();
            if (message != null && message.code != null) {
                return new BackendException(message.code, payloadParams(message));
            }
        }
        if (error instanceof BaseException) {
            final String errorCode = ((BaseException) error).getErrorCode();
            if (errorCode != null) {
                return new BackendException(errorCode, error);
            }
        }
        if (error instanceof IOException || (error != null && error.getCause() instanceof IOException)) {
            return new ConnectionException(DEFAULT_ERROR_CODE);
        }
        return new FrontendException(DEFAULT_ERROR_CODE, error);
    }

    /** Payload fields as strings; a field that is an object or array keeps its JSON text. */
    private static Map<String, String> payloadParams(final ApiMessage message) {
        final Map<String, String> params = new HashMap<>();
        if (message.payload != null && message.payload.payloadData != null) {
            for (final Map.Entry<String, JsonElement> entry : message.payload.payloadData.entrySet()) {
                final JsonElement value = entry.getValue();
                if (value == null || value.isJsonNull()) {
                    continue;
                }
                params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return params;
    }
}
