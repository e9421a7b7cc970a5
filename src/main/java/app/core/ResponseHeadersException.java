/*
 * API error that carries a response message with a headers map; the no-argument constructor leaves
 * headers null.
 */
package app.core;

import java.util.Map;

public final class ResponseHeadersException extends ApiException {
    public Map<String, String> headers;

    public ResponseHeadersException(String str, Map<String, String> map) {
        super(str);
        this.headers = map;
    }

    public ResponseHeadersException() {
    }
}
