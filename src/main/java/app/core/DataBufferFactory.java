/*
 * Builds a DeviceManager from a CardsDataManager, a MatrixCardRepository and a CardSessionManager,
 * each taken from its provider and passed to DataModule.providePaymentDataManager. A null result
 * is rejected with a NullPointerException.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class DataBufferFactory implements Factory<DeviceManager> {
  private final DataModule module;
  private final Provider<CardsDataManager> contextProvider;
  private final Provider<CardSessionManager> lockProvider;
  private final Provider<MatrixCardRepository> cacheProvider;
  /**
   * The parameter order puts the MatrixCardRepository provider third and the CardSessionManager
   * provider fourth, which differs from the field declaration order. Callers must follow this
   * order.
   */
  private DataBufferFactory(DataModule module, Provider<CardsDataManager> contextProvider, Provider<MatrixCardRepository> cacheProvider, Provider<CardSessionManager> lockProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.lockProvider = lockProvider;
  }
  /**
   * The arguments reach providePaymentDataManager in constructor order (cards, repository,
   * session), not in field order.
   */
  @Override public final DeviceManager get() {
    return Objects.requireNonNull(module.providePaymentDataManager(contextProvider.get(), cacheProvider.get(), lockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static DataBufferFactory create(DataModule module, Provider<CardsDataManager> contextProvider, Provider<MatrixCardRepository> cacheProvider, Provider<CardSessionManager> lockProvider) {
    return new DataBufferFactory(module, contextProvider, cacheProvider, lockProvider);
  }
}
