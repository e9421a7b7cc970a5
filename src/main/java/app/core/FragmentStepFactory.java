/*
 * Supplies a StoreRedirectFragment as the step, and matches only OnboardingCauseException errors,
 * so any other error or null is rejected.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class FragmentStepFactory implements StepProvider {

  @Override public final Fragment createStep() {
    return new StoreRedirectFragment();
  }

  @Override public final boolean matches(BaseException error) {
    if (error instanceof OnboardingCauseException) {
      return true;
    }
    return false;
  }
}
