/*
 * Maps a ForbiddenException or any subclass of it to an OnboardingCrossFragment; any other
 * exception, or null, does not match.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class MarkerStateMatchRule implements StepProvider {
    @Override
    public final Fragment createStep() {
        return new OnboardingCrossFragment();
    }

    @Override
    public final boolean matches(BaseException exception) {
        return exception instanceof ForbiddenException;
    }
}
