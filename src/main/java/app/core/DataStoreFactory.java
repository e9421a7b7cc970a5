package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

/**
 * Produces a RemoteApiService by combining a RestApi with the MobilePaymentsConfiguration through
 * DataModule.provideRemoteApiService. RestApi is the type ConfigSessionFactory builds.
 */
public final class DataStoreFactory implements Factory<RemoteApiService> {
  private final DataModule module;
  private final Provider<RestApi> keysProvider;
  private final Provider<MobilePaymentsConfiguration> hostProvider;
  private DataStoreFactory(DataModule module, Provider<RestApi> keysProvider, Provider<MobilePaymentsConfiguration> hostProvider) {
    this.module = module;
    this.keysProvider = keysProvider;
    this.hostProvider = hostProvider;
  }
  @Override public final RemoteApiService get() {
    // Each get repeats both provider lookups and the module call. A null result throws a
    // NullPointerException with the fixed message.
    return Objects.requireNonNull(module.provideRemoteApiService(keysProvider.get(), hostProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static DataStoreFactory create(DataModule module, Provider<RestApi> keysProvider, Provider<MobilePaymentsConfiguration> hostProvider) {
    return new DataStoreFactory(module, keysProvider, hostProvider);
  }
}
