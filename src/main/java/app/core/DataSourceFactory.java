package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

/**
 * Builds the RegisterPaymentAppDataManager from a CardsDataManager, a MatrixClient and an
 * RxRemoteRepository, each taken from its provider at get time and passed to
 * DataModule.provideRegisterPaymentAppDataManager. The RxRemoteRepository input is the type
 * DataClientFactory builds.
 */
public final class DataSourceFactory implements Factory<RegisterPaymentAppDataManager> {
  private final DataModule module;
  private final Provider<CardsDataManager> contextProvider;
  private final Provider<MatrixClient> accessProvider;
  private final Provider<RxRemoteRepository> clientProvider;
  private DataSourceFactory(DataModule module, Provider<CardsDataManager> contextProvider, Provider<MatrixClient> accessProvider, Provider<RxRemoteRepository> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accessProvider = accessProvider;
    this.clientProvider = clientProvider;
  }
  @Override public final RegisterPaymentAppDataManager get() {
    // The lookups run in the order cards, client, repository. A provider exception skips the
    // module call, and a null result throws a NullPointerException.
    return Objects.requireNonNull(module.provideRegisterPaymentAppDataManager(contextProvider.get(), accessProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static DataSourceFactory create(DataModule module, Provider<CardsDataManager> contextProvider, Provider<MatrixClient> accessProvider, Provider<RxRemoteRepository> clientProvider) {
    return new DataSourceFactory(module, contextProvider, accessProvider, clientProvider);
  }
}
