/*
 * Builds a CardCreationManager through DataModule.provideRedigitizeDataManager from eight
 * collaborators: both reactive matrix wrappers (the API service and card repository), the reactive
 * and plain MatrixClient, the plain MatrixCardRepository, Analytics, configuration and
 * LocaleUtils. Each is fetched from its provider on every get call, and nothing is cached here. A
 * null result is rejected with a NullPointerException.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class DataRepositoryFactory implements Factory<CardCreationManager> {
  private final DataModule module;
  private final Provider<RxMatrixRemoteApiService> settingsProvider;
  private final Provider<RxMatrixCardRepository> mapperProvider;
  /**
   * The reactive and plain MatrixClient arrive through separate providers. This factory does not
   * require them to wrap the same client instance.
   */
  private final Provider<RxMatrixClient> policyProvider;
  private final Provider<MatrixClient> dataAccessProvider;
  private final Provider<MatrixCardRepository> dataCacheProvider;
  private final Provider<Analytics> configStoreProvider;
  private final Provider<MobilePaymentsConfiguration> hostProvider;
  /**
   * Despite its name, this field holds the LocaleUtils provider, the type UtilsClockFactory
   * produces, and get passes it as the last argument.
   */
  private final Provider<LocaleUtils> utilsClockProvider;
  private DataRepositoryFactory(DataModule module, Provider<RxMatrixRemoteApiService> settingsProvider, Provider<RxMatrixCardRepository> mapperProvider, Provider<RxMatrixClient> policyProvider, Provider<MatrixClient> dataAccessProvider, Provider<MatrixCardRepository> dataCacheProvider, Provider<Analytics> configStoreProvider, Provider<MobilePaymentsConfiguration> hostProvider, Provider<LocaleUtils> utilsClockProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.mapperProvider = mapperProvider;
    this.policyProvider = policyProvider;
    this.dataAccessProvider = dataAccessProvider;
    this.dataCacheProvider = dataCacheProvider;
    this.configStoreProvider = configStoreProvider;
    this.hostProvider = hostProvider;
    this.utilsClockProvider = utilsClockProvider;
  }
  @Override public final CardCreationManager get() {
    // The eight providers are called in constructor order. If any of them throws, the module is
    // not called.
    return Objects.requireNonNull(module.provideRedigitizeDataManager(settingsProvider.get(), mapperProvider.get(), policyProvider.get(), dataAccessProvider.get(), dataCacheProvider.get(), configStoreProvider.get(), hostProvider.get(), utilsClockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static DataRepositoryFactory create(DataModule module, Provider<RxMatrixRemoteApiService> settingsProvider, Provider<RxMatrixCardRepository> mapperProvider, Provider<RxMatrixClient> policyProvider, Provider<MatrixClient> dataAccessProvider, Provider<MatrixCardRepository> dataCacheProvider, Provider<Analytics> configStoreProvider, Provider<MobilePaymentsConfiguration> hostProvider, Provider<LocaleUtils> utilsClockProvider) {
    return new DataRepositoryFactory(module, settingsProvider, mapperProvider, policyProvider, dataAccessProvider, dataCacheProvider, configStoreProvider, hostProvider, utilsClockProvider);
  }
}
