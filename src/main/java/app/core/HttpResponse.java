package app.core;

import org.json.JSONObject;

public final class HttpResponse {
    public JSONObject json = null;
    String message = null;

    public static final class Builder {
        private Builder() {
        }

        // Hidden-string decoder that the first commit calls on this class; its body is not in the first commit.
        // Hidden strings are not decoded in this build (their data are emptied), so it yields "".
        static String decodeString(char[] data, int[] table, byte[] bits, int seed) {
            return "";
        }
    }
}
