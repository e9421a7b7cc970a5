/*
 * Builds the BiometricsDataManager from a MatrixClient, a MatrixCardRepository, an Analytics and a
 * MobilePaymentsConfiguration, each resolved from its provider on every get call and passed to
 * DataModule.provideBiometricsDataManager. A null result throws a NullPointerException.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class DataProviderFactory implements Factory<BiometricsDataManager> {
  private final DataModule module;
  private final Provider<MatrixClient> accessProvider;
  /**
   * Despite its name, this field holds the MatrixCardRepository provider, and get passes that
   * repository as the module's second argument.
   */
  private final Provider<MatrixCardRepository> utilsClockProvider;
  private final Provider<Analytics> configStoreProvider;
  private final Provider<MobilePaymentsConfiguration> hostProvider;
  private DataProviderFactory(DataModule module, Provider<MatrixClient> accessProvider, Provider<MatrixCardRepository> utilsClockProvider, Provider<Analytics> configStoreProvider, Provider<MobilePaymentsConfiguration> hostProvider) {
    this.module = module;
    this.accessProvider = accessProvider;
    this.utilsClockProvider = utilsClockProvider;
    this.configStoreProvider = configStoreProvider;
    this.hostProvider = hostProvider;
  }
  @Override public final BiometricsDataManager get() {
    // The providers are called in the order client, repository, analytics, configuration. A
    // failure in one skips the rest and the module call.
    return Objects.requireNonNull(module.provideBiometricsDataManager(accessProvider.get(), utilsClockProvider.get(), configStoreProvider.get(), hostProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static DataProviderFactory create(DataModule module, Provider<MatrixClient> accessProvider, Provider<MatrixCardRepository> utilsClockProvider, Provider<Analytics> configStoreProvider, Provider<MobilePaymentsConfiguration> hostProvider) {
    return new DataProviderFactory(module, accessProvider, utilsClockProvider, configStoreProvider, hostProvider);
  }
}
