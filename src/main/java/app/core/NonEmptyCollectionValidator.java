/*
 * Rejects an empty collection with ValidationException2 and accepts any non-empty one; a null
 * argument fails with NullPointerException instead.
 */
package app.core;

import java.util.Collection;

final class NonEmptyCollectionValidator<T extends Collection<?>> implements ResponseValidator {
    public NonEmptyCollectionValidator() {
    }

    @Override
    public final void validate(Object obj) throws ValidationException2 {
        if (!((Collection) obj).isEmpty()) {
            return;
        }
        throw new ValidationException2("Required value was an empty collection");
    }
}
