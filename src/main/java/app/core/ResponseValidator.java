/*
 * Contract for checking a value, signalling rejection by throwing ValidationException2.
 */
package app.core;

public interface ResponseValidator<T> {
    void validate(T t) throws ValidationException2;
}
