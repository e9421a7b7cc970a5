/*
 * Exception whose error source is always BACKEND; callers may pass just a message, a message with
 * a cause, or a message with a string map for CodedException.
 */
package app.core;

import java.util.Map;

public final class BackendException extends CodedException {
    public BackendException(String message) {
        super(CodedException.ErrorSource.BACKEND, message);
    }

    public BackendException(String message, Throwable cause) {
        super(CodedException.ErrorSource.BACKEND, message, cause);
    }

    public BackendException(String message, Map<String, String> map) {
        super(CodedException.ErrorSource.BACKEND, message, map);
    }
}
