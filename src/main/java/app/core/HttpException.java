/*
 * An IOException that carries an HTTP status code in a public field, with the exception message
 * formatted from the code and text while the raw text is kept in a private field.
 */
package app.core;

import java.io.IOException;

public final class HttpException extends IOException {

    public final int statusCode;
    private final String message;

    public HttpException(int statusCode, String message) {
        // The helper is static because super() must run before any field is set; for example, 401
        // and "Unauthorized" give "HTTP 401 : Unauthorized".
        super(createMessage(statusCode, message));
        this.statusCode = statusCode;
        this.message = message;
    }

    private static String createMessage(int statusCode, String message) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("HTTP ");
        buffer.append(statusCode);
        buffer.append(" : ");
        // A null message is appended as the text "null".
        buffer.append(message);
        return buffer.toString();
    }
}
