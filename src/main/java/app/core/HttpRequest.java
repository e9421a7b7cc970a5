package app.core;

/**
 * Holder of the hidden-string decoder that the TPA proxy helpers (ProxyUtils) call on the HTTP
 * request class; the requests themselves are okhttp3.Request.
 */
public final class HttpRequest {
    private HttpRequest() {
    }

    // Hidden-string decoder that the first commit calls on this class; its body is not in the first commit.
    // Hidden strings are not decoded in this build (their data are emptied), so it yields "".
    static String decodeString(char[] data, int seed) {
        return "";
    }
}
