package app.core;

import android.app.Activity;

/**
 * AuthenticationMediator of the onboarding run: hands its steps to the PIN setup steps
 * (PinConfirmationHandler).
 */
final class AuthenticationMediatorImpl implements AuthenticationMediator {

    private final PinSetupActions handler;

    AuthenticationMediatorImpl(PinSetupActions handler) {
        this.handler = handler;
    }

    @Override
    public final void logout(Activity activity) {
        handler.clearSession(activity);
    }
}
