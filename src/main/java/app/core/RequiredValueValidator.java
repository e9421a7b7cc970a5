/*
 * Accepts any non-null value and throws ValidationException2 for null; it keeps no state, so
 * instances are interchangeable.
 */
package app.core;

final class RequiredValueValidator<T> implements ResponseValidator<T> {
    public RequiredValueValidator() {
    }

    @Override
    public final void validate(T t) throws ValidationException2 {
        if (t == null) {
            throw new ValidationException2("Required value was null");
        }
    }
}
