package app.core;

import android.app.Activity;

/**
 * The PIN setup steps of onboarding against the pending session token (PinConfirmationHandler);
 * OnboardingConfig hands them to the AuthenticationMediator.
 */
interface PinSetupActions {

    BaseModel prepareBootstrap(Activity activity);

    BaseModel confirmPin(Activity activity);

    BaseModel updatePin(Activity activity, AsciiBuffer dialogResult);

    void clearSession(Activity activity);

    BaseModel activateSession(Activity activity, AsciiBuffer dialogResult);
}
