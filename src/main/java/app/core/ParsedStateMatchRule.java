/*
 * Maps a FlowException or any subclass of it to a FlowErrorFragment; any other exception, and
 * null, does not match.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class ParsedStateMatchRule implements StepProvider {
    @Override
    public final Fragment createStep() {
        return new FlowErrorFragment();
    }

    @Override
    public final boolean matches(BaseException exception) {
        return exception instanceof FlowException;
    }
}
