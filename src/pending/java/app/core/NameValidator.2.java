package app.core;

import javax.annotation.Nonnull;

final class NameValidator implements ValidatedButtonVisibility.Validator
{
    final OnboardingFragment2 fragment;

    NameValidator(final OnboardingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(@Nonnull final String s) {
        return !InputUtils.isEmpty(s.trim());
    }
}
