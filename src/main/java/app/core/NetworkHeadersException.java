/*
 * API error that either wraps a cause or carries a message with a headers map; headers is set only
 * by the message constructor.
 */
package app.core;

import java.util.Map;

public final class NetworkHeadersException extends ApiException {
    public Map<String, String> headers;

    public NetworkHeadersException(Throwable th) {
        super(th);
    }

    public NetworkHeadersException(String str, Map<String, String> map) {
        super(str);
        this.headers = map;
    }

    public NetworkHeadersException() {
    }
}
