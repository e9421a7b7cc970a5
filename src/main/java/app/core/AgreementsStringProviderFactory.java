/*
 * Dagger factory that supplies a Function0<String> by handing the application instance from its
 * provider to the module's provideSessionEndPoint method.
 */
package app.core;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.agreements.AgreementsDaggerModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function0;

public final class AgreementsStringProviderFactory implements Factory<Function0<String>> {
    private final Provider<INGApplication> applicationProvider;
    private final AgreementsDaggerModule module;

    private AgreementsStringProviderFactory(AgreementsDaggerModule agreementsDaggerModule, Provider<INGApplication> provider) {
        this.module = agreementsDaggerModule;
        this.applicationProvider = provider;
    }

    /**
     * Instances come only from this static method, because the constructor is private.
     */
    public static AgreementsStringProviderFactory create(AgreementsDaggerModule agreementsDaggerModule, Provider<INGApplication> provider) {
        return new AgreementsStringProviderFactory(agreementsDaggerModule, provider);
    }

    @Override
    public final Function0<String> get() {
        // The cast to the raw Function0 type is unchecked. A null from the module throws a
        // NullPointerException with the message shown instead of being returned.
        return (Function0) Objects.requireNonNull(this.module.provideSessionEndPoint(this.applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
