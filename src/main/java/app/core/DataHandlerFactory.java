/*
 * Produces a CardsDependencies by taking an RxRemoteRepository, a MobilePaymentsConfiguration, a
 * CardSettingsDependencies and a MatrixClient from their providers and passing them to
 * DataModule.provideResetModuleDataManager. The result is null-checked, and every get call repeats
 * the lookups.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class DataHandlerFactory implements Factory<CardsDependencies> {
  private final DataModule module;
  private final Provider<RxRemoteRepository> clientProvider;
  private final Provider<MobilePaymentsConfiguration> hostProvider;
  private final Provider<CardSettingsDependencies> dataMgrProvider;
  private final Provider<MatrixClient> accessProvider;
  private DataHandlerFactory(DataModule module, Provider<RxRemoteRepository> clientProvider, Provider<MobilePaymentsConfiguration> hostProvider, Provider<CardSettingsDependencies> dataMgrProvider, Provider<MatrixClient> accessProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.hostProvider = hostProvider;
    this.dataMgrProvider = dataMgrProvider;
    this.accessProvider = accessProvider;
  }
  @Override public final CardsDependencies get() {
    // The four providers are called in constructor order. An exception from any of them stops the
    // remaining lookups and skips the module call. A null result throws a NullPointerException
    // with the fixed message.
    return Objects.requireNonNull(module.provideResetModuleDataManager(clientProvider.get(), hostProvider.get(), dataMgrProvider.get(), accessProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static DataHandlerFactory create(DataModule module, Provider<RxRemoteRepository> clientProvider, Provider<MobilePaymentsConfiguration> hostProvider, Provider<CardSettingsDependencies> dataMgrProvider, Provider<MatrixClient> accessProvider) {
    return new DataHandlerFactory(module, clientProvider, hostProvider, dataMgrProvider, accessProvider);
  }
}
