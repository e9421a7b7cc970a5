package app.core;

import android.app.Activity;

/**
 * The onboarding run's authentication side (OnboardingModule's authenticationMediator): built by
 * OnboardingConfig.getOrCreateConfig as an AuthenticationMediatorImpl over the PIN setup steps.
 */
public interface AuthenticationMediator {

    /** Ends the onboarding session: its session is cleared and its pending token dropped. */
    void logout(Activity activity);
}
