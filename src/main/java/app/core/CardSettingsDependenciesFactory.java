/*
 * Builds a CardSettingsDependencies for Dagger by taking one value from each of eight injected
 * providers and passing them to DataModule.provideMatrixBroadcastReceiver. The private constructor
 * means create is the only way to get an instance, and it only stores the module and providers
 * without calling any of them. Nothing is resolved until get() runs. Each get() asks every
 * provider again, so whether objects are shared depends on how those providers are bound. A null
 * result from the module is turned into a NullPointerException rather than passed on.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

/**
 * The only state is the module and providers fixed at construction, all final, so one instance
 * serves any number of get() calls.
 */
public final class CardSettingsDependenciesFactory implements Factory<CardSettingsDependencies> {
    /**
     * The module that does the actual construction; this class only gathers the arguments for its
     * provideMatrixBroadcastReceiver method.
     */
    private final DataModule module;
    private final Provider<MatrixLifeCycleEventBus> matrixLifeCycleEventBusProvider;
    private final Provider<LifeCycleDataManager> lifeCycleDataManagerProvider;
    private final Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider;
    private final Provider<DeviceManager> deviceManagerProvider;
    private final Provider<TransactionDetailsDataManager> transactionDetailsDataManagerProvider;
    private final Provider<CardCreationManager> cardCreationManagerProvider;
    private final Provider<PaymentVibrator> paymentVibratorProvider;
    private final Provider<CardOperations> cardOperationsProvider;

    private CardSettingsDependenciesFactory(DataModule module,
                               Provider<MatrixLifeCycleEventBus> matrixLifeCycleEventBusProvider,
                               Provider<LifeCycleDataManager> lifeCycleDataManagerProvider,
                               Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider,
                               Provider<DeviceManager> deviceManagerProvider,
                               Provider<TransactionDetailsDataManager> transactionDetailsDataManagerProvider,
                               Provider<CardCreationManager> cardCreationManagerProvider,
                               Provider<PaymentVibrator> paymentVibratorProvider,
                               Provider<CardOperations> cardOperationsProvider) {
        this.module = module;
        this.matrixLifeCycleEventBusProvider = matrixLifeCycleEventBusProvider;
        this.lifeCycleDataManagerProvider = lifeCycleDataManagerProvider;
        this.mobilePaymentsConfigurationProvider = mobilePaymentsConfigurationProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.transactionDetailsDataManagerProvider = transactionDetailsDataManagerProvider;
        this.cardCreationManagerProvider = cardCreationManagerProvider;
        this.paymentVibratorProvider = paymentVibratorProvider;
        this.cardOperationsProvider = cardOperationsProvider;
    }

    /**
     * Arguments must follow the constructor's order. The eight providers have distinct type
     * arguments, so passing one in the wrong slot fails to compile rather than silently swapping
     * dependencies.
     */
    public static CardSettingsDependenciesFactory create(DataModule module,
                                                   Provider<MatrixLifeCycleEventBus> matrixLifeCycleEventBusProvider,
                                                   Provider<LifeCycleDataManager> lifeCycleDataManagerProvider,
                                                   Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider,
                                                   Provider<DeviceManager> deviceManagerProvider,
                                                   Provider<TransactionDetailsDataManager> transactionDetailsDataManagerProvider,
                                                   Provider<CardCreationManager> cardCreationManagerProvider,
                                                   Provider<PaymentVibrator> paymentVibratorProvider,
                                                   Provider<CardOperations> cardOperationsProvider) {
        return new CardSettingsDependenciesFactory(module, matrixLifeCycleEventBusProvider, lifeCycleDataManagerProvider, mobilePaymentsConfigurationProvider, deviceManagerProvider, transactionDetailsDataManagerProvider, cardCreationManagerProvider, paymentVibratorProvider, cardOperationsProvider);
    }

    @Override
    public final CardSettingsDependencies get() {
        // Java evaluates arguments left to right, so the event bus provider is queried first and
        // the card operations provider last. If any provider throws, the later ones are never
        // called and the module is never reached. A null from the module makes requireNonNull
        // throw a NullPointerException with the message below, so callers never receive null.
        return Objects.requireNonNull(
                module.provideMatrixBroadcastReceiver(
                        matrixLifeCycleEventBusProvider.get(),
                        lifeCycleDataManagerProvider.get(),
                        mobilePaymentsConfigurationProvider.get(),
                        deviceManagerProvider.get(),
                        transactionDetailsDataManagerProvider.get(),
                        cardCreationManagerProvider.get(),
                        paymentVibratorProvider.get(),
                        cardOperationsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
