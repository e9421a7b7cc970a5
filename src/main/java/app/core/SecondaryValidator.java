/*
 * Check for the second field's text that also reads the first field, mirroring PrimaryValidator.
 */
package app.core;

import javax.annotation.Nonnull;

final class SecondaryValidator implements ValidatedButtonVisibility.Validator {

    final AmountInputFragment fragment;

    SecondaryValidator(final AmountInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(@Nonnull final String text) {
        String s = text;
        // Empty text becomes null before validation.
        if (text.length() <= 0) {
            s = null;
        }

        // Returns true when either value fails; the first field's text is passed unchanged, even
        // when empty.
        return !HouseNumberSuffixValidator.isValid(s) || !HouseNumberValidator.isValid(fragment.primaryField.getText().toString());
    }
}
