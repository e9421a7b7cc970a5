package app.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Reads the error object of a backend answer: {"code": "...", "parameters": {"name": value, ...}}.
 * JsonHelper turns it into a BackendException whose extras are the parameters.
 */
public final class BackendErrorParser {

    private BackendErrorParser() {
    }

    /** The error code as text, or null when the object or its code is missing. */
    public static String getErrorCode(JSONObject error) {
        if (error == null || error.isNull("code")) {
            return null;
        }
        return error.optString("code", null);
    }

    /**
     * The status parameters as name to text value; empty when there are none. JSON null values
     * are left out.
     */
    public static Map<String, String> parseStatusParameters(JSONObject error) {
        Map<String, String> parameters = new HashMap<>();
        JSONObject json = error == null ? null : error.optJSONObject("parameters");
        if (json == null) {
            return parameters;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!json.isNull(key)) {
                parameters.put(key, String.valueOf(json.opt(key)));
            }
        }
        return parameters;
    }
}
