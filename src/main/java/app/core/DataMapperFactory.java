/*
 * Adapts a MatrixCardRepository from its provider into an RxMatrixCardRepository through
 * DataModule.provideRxMatrixCardRepository. A null result is rejected with a NullPointerException.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class DataMapperFactory implements Factory<RxMatrixCardRepository> {
  private final DataModule module;
  private final Provider<MatrixCardRepository> storageProvider;
  private DataMapperFactory(DataModule module, Provider<MatrixCardRepository> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }
  /**
   * Nothing is memoised, so each get performs a fresh lookup and a fresh module call.
   */
  @Override public final RxMatrixCardRepository get() {
    return Objects.requireNonNull(module.provideRxMatrixCardRepository(storageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static DataMapperFactory create(DataModule module, Provider<MatrixCardRepository> storageProvider) {
    return new DataMapperFactory(module, storageProvider);
  }
}
