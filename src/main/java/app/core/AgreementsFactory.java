/*
 * Dagger factory that yields a SentryErrorLogger by passing the ErrorReporting from its provider
 * to the module's provideErrorLogger method.
 */
package app.core;

import com.brarerix.mobile.agreements.AgreementsDaggerModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AgreementsFactory implements Factory<SentryErrorLogger> {
    private final AgreementsDaggerModule module;
    private final Provider<ErrorReporting> repositoryProvider;

    /**
     * Private, so instances come only from create.
     */
    private AgreementsFactory(AgreementsDaggerModule agreementsDaggerModule, Provider<ErrorReporting> provider) {
        this.module = agreementsDaggerModule;
        this.repositoryProvider = provider;
    }

    public static AgreementsFactory create(AgreementsDaggerModule agreementsDaggerModule, Provider<ErrorReporting> provider) {
        return new AgreementsFactory(agreementsDaggerModule, provider);
    }

    @Override
    public final SentryErrorLogger get() {
        // The provider is queried on every get. A null from the module becomes a
        // NullPointerException carrying the message shown.
        return Objects.requireNonNull(this.module.provideErrorLogger(this.repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
