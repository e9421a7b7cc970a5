package app.core;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.agreements.AgreementsDaggerModule;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class AgreementsRepositoryFactory implements Factory<Repository> {
    private final AgreementsDaggerModule module;
    private final Provider<INGApplication> applicationProvider;
    private final Provider<Function0<String>> endpointProvider;
    private final Provider<SentryErrorLogger> sentryErrorLoggerProvider;

    private AgreementsRepositoryFactory(AgreementsDaggerModule module, Provider<INGApplication> applicationProvider, Provider<Function0<String>> endpointProvider, Provider<SentryErrorLogger> sentryErrorLoggerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.endpointProvider = endpointProvider;
        this.sentryErrorLoggerProvider = sentryErrorLoggerProvider;
    }

    public static AgreementsRepositoryFactory create(AgreementsDaggerModule module, Provider<INGApplication> applicationProvider, Provider<Function0<String>> endpointProvider, Provider<SentryErrorLogger> sentryErrorLoggerProvider) {
        return new AgreementsRepositoryFactory(module, applicationProvider, endpointProvider, sentryErrorLoggerProvider);
    }

    @Override
    public Repository get() {
        return Objects.requireNonNull(this.module.provideAgreementsRepository(applicationProvider.get(), endpointProvider.get(), sentryErrorLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
