package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

/**
 * Produces a PaymentRepository by taking the reactive matrix API service, the reactive
 * MatrixClient, an FcmTokensRetrievalDataManager and the configuration from their providers, then
 * calling DataModule.provideRegisterToMdesDataManager. Every get repeats these four lookups and
 * the module call.
 */
public final class DataServiceFactory implements Factory<PaymentRepository> {
  private final DataModule module;
  private final Provider<RxMatrixRemoteApiService> settingsProvider;
  private final Provider<RxMatrixClient> policyProvider;
  /**
   * This field holds the FcmTokensRetrievalDataManager provider, whatever its name suggests.
   */
  private final Provider<FcmTokensRetrievalDataManager> storageProvider;
  private final Provider<MobilePaymentsConfiguration> hostProvider;
  private DataServiceFactory(DataModule module, Provider<RxMatrixRemoteApiService> settingsProvider, Provider<RxMatrixClient> policyProvider, Provider<FcmTokensRetrievalDataManager> storageProvider, Provider<MobilePaymentsConfiguration> hostProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.policyProvider = policyProvider;
    this.storageProvider = storageProvider;
    this.hostProvider = hostProvider;
  }
  @Override public final PaymentRepository get() {
    // The arguments are evaluated left to right in field order. An exception from one provider
    // leaves the later ones uncalled, and a null result throws a NullPointerException.
    return Objects.requireNonNull(module.provideRegisterToMdesDataManager(settingsProvider.get(), policyProvider.get(), storageProvider.get(), hostProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static DataServiceFactory create(DataModule module, Provider<RxMatrixRemoteApiService> settingsProvider, Provider<RxMatrixClient> policyProvider, Provider<FcmTokensRetrievalDataManager> storageProvider, Provider<MobilePaymentsConfiguration> hostProvider) {
    return new DataServiceFactory(module, settingsProvider, policyProvider, storageProvider, hostProvider);
  }
}
