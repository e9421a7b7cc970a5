package app.core;

import androidx.fragment.app.Fragment;

public final class FragmentStepFactory implements StepFactory {

  @Override public final Fragment createFragment() {
    return new StoreRedirectFragment();
  }

  /**
   * True only for OnboardingCauseException and its subclasses; any other error, including null,
   * gives false.
   */
  @Override public final boolean isMatchingState(BaseException error) {
    if (error instanceof OnboardingCauseException) {
      return true;
    }
    return false;
  }
}
