/*
 * Dagger factory for AuthenticationMethodsProvider. Each get calls
 * BasketModule.provideAuthenticationMethodsProvider and checks the result, throwing a
 * NullPointerException with the non-@Nullable message if the module returns null. Nothing is
 * cached here, so whether callers share one instance depends on the module or on a scoping wrapper
 * around this factory.
 */
package app.core;

import com.brarerix.mobile.module.basketapproval.dagger.BasketModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class BasketAuthenticationMethodsFactory implements Factory<AuthenticationMethodsProvider> {
    private final BasketModule module;

    private BasketAuthenticationMethodsFactory(BasketModule module) {
        this.module = module;
    }

    @Override
    public final AuthenticationMethodsProvider get() {
        AuthenticationMethodsProvider authenticationMethodsProviderBasketApproval = this.module.provideAuthenticationMethodsProvider();
        Objects.requireNonNull(authenticationMethodsProviderBasketApproval, "Cannot return null from a non-@Nullable @Provides method");
        return authenticationMethodsProviderBasketApproval;
    }

    public static BasketAuthenticationMethodsFactory create(BasketModule module) {
        return new BasketAuthenticationMethodsFactory(module);
    }
}
