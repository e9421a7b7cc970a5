/*
 * Assembles a ResetPinDataManager from six collaborators: the remote and matrix reactive services,
 * the reactive card repository, the lifecycle event bus, cards data and biometrics data. Each is
 * taken from its own provider at get time and passed to DataModule.provideResetPinDataManager.
 * Nothing is cached, so every get repeats all six lookups.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class DataGatewayFactory implements Factory<ResetPinDataManager> {
  private final DataModule module;
  /**
   * The field names do not describe their contents. Each field holds exactly the provider type
   * declared here, and get passes them to the module in declaration order.
   */
  private final Provider<RxRemoteRepository> clientProvider;
  private final Provider<RxMatrixRemoteApiService> settingsProvider;
  private final Provider<RxMatrixCardRepository> mapperProvider;
  private final Provider<MatrixLifeCycleEventBus> transformProvider;
  private final Provider<CardsDataManager> contextProvider;
  private final Provider<BiometricsDataManager> providerProvider;
  private DataGatewayFactory(DataModule module, Provider<RxRemoteRepository> clientProvider, Provider<RxMatrixRemoteApiService> settingsProvider, Provider<RxMatrixCardRepository> mapperProvider, Provider<MatrixLifeCycleEventBus> transformProvider, Provider<CardsDataManager> contextProvider, Provider<BiometricsDataManager> providerProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
    this.mapperProvider = mapperProvider;
    this.transformProvider = transformProvider;
    this.contextProvider = contextProvider;
    this.providerProvider = providerProvider;
  }
  @Override public final ResetPinDataManager get() {
    // The providers are called left to right. If one throws, the later ones and the module are not
    // called. A null result from the module becomes a NullPointerException.
    return Objects.requireNonNull(module.provideResetPinDataManager(clientProvider.get(), settingsProvider.get(), mapperProvider.get(), transformProvider.get(), contextProvider.get(), providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static DataGatewayFactory create(DataModule module, Provider<RxRemoteRepository> clientProvider, Provider<RxMatrixRemoteApiService> settingsProvider, Provider<RxMatrixCardRepository> mapperProvider, Provider<MatrixLifeCycleEventBus> transformProvider, Provider<CardsDataManager> contextProvider, Provider<BiometricsDataManager> providerProvider) {
    return new DataGatewayFactory(module, clientProvider, settingsProvider, mapperProvider, transformProvider, contextProvider, providerProvider);
  }
}
