package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * LoginFragment's answer to the view model's checkAuthenticationMethodsEvent: the biometrics
 * interactor reads the biometrics state again and shows the biometrics button or the PIN form.
 */
final class AuthenticationCheckCallback extends Lambda implements Function1 {
    private final LoginFragment fragment;

    AuthenticationCheckCallback(LoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LoginFragment.getBiometricsInteractor(fragment).refreshState();
        return Unit.INSTANCE;
    }
}
