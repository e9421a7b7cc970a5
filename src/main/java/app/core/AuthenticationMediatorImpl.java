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

    @Override
    public final BaseModel activateSession(Activity activity, AsciiBuffer pin) {
        return handler.activateSession(activity, pin);
    }

    @Override
    public final BaseModel prepareBootstrap(Activity activity) {
        return handler.prepareBootstrap(activity);
    }

    @Override
    public final BaseModel updatePin(Activity activity, AsciiBuffer pin) {
        return handler.updatePin(activity, pin);
    }
}
