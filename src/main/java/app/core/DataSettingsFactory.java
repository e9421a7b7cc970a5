package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

/**
 * Wraps a MatrixRemoteApiService in an RxMatrixRemoteApiService together with a
 * SingleThreadMatrixApiScheduler, both taken from providers and passed to
 * DataModule.provideRxMatrixRemoteApiService. A null result is rejected with a
 * NullPointerException.
 */
public final class DataSettingsFactory implements Factory<RxMatrixRemoteApiService> {
  private final DataModule module;
  private final Provider<MatrixRemoteApiService> readerProvider;
  private final Provider<SingleThreadMatrixApiScheduler> formatProvider;
  private DataSettingsFactory(DataModule module, Provider<MatrixRemoteApiService> readerProvider, Provider<SingleThreadMatrixApiScheduler> formatProvider) {
    this.module = module;
    this.readerProvider = readerProvider;
    this.formatProvider = formatProvider;
  }
  @Override public final RxMatrixRemoteApiService get() {
    // The service is resolved before the scheduler. Each get call repeats both lookups and the
    // module call.
    return Objects.requireNonNull(module.provideRxMatrixRemoteApiService(readerProvider.get(), formatProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static DataSettingsFactory create(DataModule module, Provider<MatrixRemoteApiService> readerProvider, Provider<SingleThreadMatrixApiScheduler> formatProvider) {
    return new DataSettingsFactory(module, readerProvider, formatProvider);
  }
}
