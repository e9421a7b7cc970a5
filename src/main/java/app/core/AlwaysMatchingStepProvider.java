/*
 * Matches every exception, and null too since the argument is never read, and always supplies a
 * DefaultStepFragment.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class AlwaysMatchingStepProvider implements StepProvider {
    @Override
    public final Fragment createStep() {
        return new DefaultStepFragment();
    }

    @Override
    public final boolean matches(BaseException exception) {
        return true;
    }
}
