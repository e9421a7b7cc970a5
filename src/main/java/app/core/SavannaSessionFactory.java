/*
 * Dagger factory whose get pulls a RequestSender and a CalculatorFactory from their providers and
 * passes them with the module to provide, which asks the module for its SHA-2 verifier harvester.
 */
package app.core;

import com.brarerix.mobile.savanna.SavannaModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SavannaSessionFactory implements Factory<ProtocolRequestFactory> {
    /**
     * Only stores the module and providers; nothing is fetched until get.
     */
    public SavannaSessionFactory(Provider<CalculatorFactory> calculatorFactoryProvider, SavannaModule module, Provider<RequestSender> repositoryProvider) {
        this.calculatorFactoryProvider = calculatorFactoryProvider;
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static ProtocolRequestFactory provide(SavannaModule savannaModule, RequestSender requestSender, CalculatorFactory calculatorFactory) {
        ProtocolRequestFactory provideSha2VerifierHarvester = savannaModule.provideSha2VerifierHarvester(requestSender, calculatorFactory);
        // A null result fails here with a NullPointerException instead of reaching the caller.
        Objects.requireNonNull(provideSha2VerifierHarvester, "Cannot return null from a non-@Nullable @Provides method");
        return provideSha2VerifierHarvester;
    }

    private Provider<CalculatorFactory> calculatorFactoryProvider;

    @Override
    public final ProtocolRequestFactory get() {
        // Arguments go sender first, unlike the constructor, which takes the calculator provider
        // first.
        return provide(module, repositoryProvider.get(), calculatorFactoryProvider.get());
    }

    private SavannaModule module;
    private Provider<RequestSender> repositoryProvider;
}
