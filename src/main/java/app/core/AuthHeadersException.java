/*
 * API error that carries a message together with a headers map; the no-argument constructor leaves
 * headers null.
 */
package app.core;

import java.util.Map;

public final class AuthHeadersException extends ApiException {
    public Map<String, String> headers;

    public AuthHeadersException(String str, Map<String, String> map) {
        super(str);
        this.headers = map;
    }

    public AuthHeadersException() {
    }
}
