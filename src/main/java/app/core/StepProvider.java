package app.core;

import androidx.fragment.app.Fragment;

/**
 * One rule of the error steps (ErrorRecoveryFactory): whether it handles the error, and the
 * fragment shown for it.
 */
public interface StepProvider {

    Fragment createStep();

    boolean matches(BaseException exception);
}
