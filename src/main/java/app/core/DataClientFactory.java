/*
 * Wraps a RemoteApiService, taken from its provider, into an RxRemoteRepository through
 * DataModule.provideRxRemoteApiService. A null result throws a NullPointerException with the fixed
 * message.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class DataClientFactory implements Factory<RxRemoteRepository> {
  private final DataModule module;
  private final Provider<RemoteApiService> storeProvider;
  private DataClientFactory(DataModule module, Provider<RemoteApiService> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }
  /**
   * A new provider lookup and module call happen on every get, and nothing is cached in this
   * class.
   */
  @Override public final RxRemoteRepository get() {
    return Objects.requireNonNull(module.provideRxRemoteApiService(storeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static DataClientFactory create(DataModule module, Provider<RemoteApiService> storeProvider) {
    return new DataClientFactory(module, storeProvider);
  }
}
