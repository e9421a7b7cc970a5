package app.core;

import androidx.fragment.app.Fragment;

/** The fragment that shows an onboarding error (ErrorRecoveryFactory). */
public interface StepResolver {

    Fragment createFragment(BaseException exception);
}
