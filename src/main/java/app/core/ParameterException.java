/*
 * API error for a parameter problem, built with a message or with none.
 */
package app.core;

public final class ParameterException extends ApiException {
    public ParameterException(String str) {
        super(str);
    }

    public ParameterException() {
    }
}
