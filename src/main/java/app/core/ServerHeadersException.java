/*
 * API error that carries a server message with a headers map; the no-argument constructor leaves
 * headers null.
 */
package app.core;

import java.util.Map;

public final class ServerHeadersException extends ApiException {
    public Map<String, String> headers;

    public ServerHeadersException(String str, Map<String, String> map) {
        super(str);
        this.headers = map;
    }

    public ServerHeadersException() {
    }
}
