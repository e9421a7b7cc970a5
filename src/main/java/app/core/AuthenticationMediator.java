package app.core;

import android.app.Activity;

/**
 * The onboarding run's authentication side (OnboardingModule's authenticationMediator): built by
 * OnboardingConfig.getOrCreateConfig as an AuthenticationMediatorImpl over the PIN setup steps.
 */
public interface AuthenticationMediator {

    /** Ends the onboarding session: its session is cleared and its pending token dropped. */
    void logout(Activity activity);

    /**
     * Checks the PIN typed on the onboarding keypad (LoadingFragment) against the pending session
     * (PinSetupActions.activateSession); the model carries the error if the check failed.
     */
    BaseModel activateSession(Activity activity, AsciiBuffer pin);

    /**
     * Sends the accepted terms to the backend, encrypted with the pending session's secret
     * (StoreTermsFragment; PinSetupActions.prepareBootstrap).
     */
    BaseModel prepareBootstrap(Activity activity);

    /**
     * Registers the PIN the user chose and confirmed (PinEntryFragment) for the pending session
     * (PinSetupActions.updatePin); the model carries the error if the registration failed.
     */
    BaseModel updatePin(Activity activity, AsciiBuffer pin);
}
