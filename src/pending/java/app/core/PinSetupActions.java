package app.core;

import android.app.Activity;

/**
 * The PIN setup steps of onboarding against the pending session token (PinConfirmationHandler);
 * OnboardingConfig hands them to the AuthenticationMediator.
 */
interface PinSetupActions {

    BaseMessage prepareBootstrap(Activity activity);

    BaseMessage confirmPin(Activity activity);

    BaseMessage updatePin(Activity activity, DialogResult dialogResult);

    void clearSession(Activity activity);

    BaseMessage activateSession(Activity activity, DialogResult dialogResult);
}
