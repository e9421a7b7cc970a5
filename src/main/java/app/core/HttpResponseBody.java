package app.core;

/**
 * Holder of the hidden-string decoder that the TPA proxy helpers (ProxyUtils) call on the HTTP
 * response body's factory; the bodies themselves are okhttp3.ResponseBody.
 */
public final class HttpResponseBody {
    private HttpResponseBody() {
    }

    public static final class Factory {
        private Factory() {
        }

        // Hidden-string decoder that the first commit calls on this class; its body is not in the first commit.
        // Hidden strings are not decoded in this build (their data are emptied), so it yields "".
        static String decodeString(int[] data, byte[] bits, boolean reverse) {
            return "";
        }
    }
}
