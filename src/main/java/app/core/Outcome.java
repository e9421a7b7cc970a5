/*
 * Result holder carrying either data or an ApiException; each constructor leaves the other field
 * null.
 */
package app.core;

public final class Outcome<T> {
    public final T data;
    public final ApiException exception;

    public Outcome(T data2) {
        data = data2;
        exception = null;
    }

    public Outcome(ApiException consentException) {
        exception = consentException;
        data = null;
    }
}
