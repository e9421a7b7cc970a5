/*
 * Supplies CreateCardDataManager to Dagger by collecting six collaborators from providers and
 * passing them to DataModule.provideCreateCardDataManager. The collaborators include the cards
 * data manager, the payment repository, the digitizable products cache and the event bus. create
 * forwards to the private constructor, which stores the providers without calling them. On every
 * get() the providers are read afresh, and a null result from the module raises a
 * NullPointerException.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class CreateCardDataManagerFactory implements Factory<CreateCardDataManager> {
    private final DataModule module;
    private final Provider<CardsDataManager> cardsDataManagerProvider;
    private final Provider<RegisterPaymentAppDataManager> registerPaymentAppDataManagerProvider;
    private final Provider<PaymentRepository> paymentRepositoryProvider;
    private final Provider<MatrixLifeCycleEventBus> matrixLifeCycleEventBusProvider;
    private final Provider<DigitizableProductsCache> digitizableProductsCacheProvider;
    private final Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider;

    /**
     * The constructor takes the digitizable products cache before the event bus, the reverse of
     * the field declarations. create and get both follow the constructor's order. The two
     * providers have different types, so a mix-up fails to compile.
     */
    private CreateCardDataManagerFactory(DataModule module,
                               Provider<CardsDataManager> cardsDataManagerProvider,
                               Provider<RegisterPaymentAppDataManager> registerPaymentAppDataManagerProvider,
                               Provider<PaymentRepository> paymentRepositoryProvider,
                               Provider<DigitizableProductsCache> digitizableProductsCacheProvider,
                               Provider<MatrixLifeCycleEventBus> matrixLifeCycleEventBusProvider,
                               Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider) {
        this.module = module;
        this.cardsDataManagerProvider = cardsDataManagerProvider;
        this.registerPaymentAppDataManagerProvider = registerPaymentAppDataManagerProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.digitizableProductsCacheProvider = digitizableProductsCacheProvider;
        this.matrixLifeCycleEventBusProvider = matrixLifeCycleEventBusProvider;
        this.mobilePaymentsConfigurationProvider = mobilePaymentsConfigurationProvider;
    }

    /**
     * Callers pass the providers in the constructor's order, with the cache before the event bus.
     */
    public static CreateCardDataManagerFactory create(DataModule module,
                                                   Provider<CardsDataManager> cardsDataManagerProvider,
                                                   Provider<RegisterPaymentAppDataManager> registerPaymentAppDataManagerProvider,
                                                   Provider<PaymentRepository> paymentRepositoryProvider,
                                                   Provider<DigitizableProductsCache> digitizableProductsCacheProvider,
                                                   Provider<MatrixLifeCycleEventBus> matrixLifeCycleEventBusProvider,
                                                   Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider) {
        return new CreateCardDataManagerFactory(module, cardsDataManagerProvider, registerPaymentAppDataManagerProvider, paymentRepositoryProvider, digitizableProductsCacheProvider, matrixLifeCycleEventBusProvider, mobilePaymentsConfigurationProvider);
    }

    @Override
    public final CreateCardDataManager get() {
        // Arguments are evaluated left to right, so the cards data manager provider is asked first
        // and the configuration provider last. An exception from any of them stops the chain
        // before the module is called, and a null result from the module throws with the message
        // below.
        return Objects.requireNonNull(
                module.provideCreateCardDataManager(cardsDataManagerProvider.get(),
                        registerPaymentAppDataManagerProvider.get(),
                        paymentRepositoryProvider.get(),
                        digitizableProductsCacheProvider.get(),
                        matrixLifeCycleEventBusProvider.get(),
                        mobilePaymentsConfigurationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
