/*
 * Check for the first field's text that also reads the second field's current text.
 */
package app.core;

import javax.annotation.Nonnull;

final class PrimaryValidator implements ValidatedButtonVisibility.Validator {

    final AmountInputFragment fragment;

    PrimaryValidator(final AmountInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(@Nonnull final String text) {
        final boolean isValid = HouseNumberValidator.isValid(text);
        String secondary;
        // An empty second field is passed as null, matching how SecondaryValidator treats its own
        // text.
        if (fragment.secondaryField.getText().length() > 0) {
            secondary = fragment.secondaryField.getText().toString();
        } else {
            secondary = null;
        }

        // Returns true when either value fails its validator and false only when both pass; for
        // example, a passing number with a suffix the suffix validator rejects gives true.
        return !isValid || !HouseNumberSuffixValidator.isValid(secondary);
    }
}
