/*
 * Wraps a MatrixClient, taken from its provider, into an RxMatrixClient through
 * DataModule.provideRxMatrixClient. A null result throws a NullPointerException with the fixed
 * message.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class DataPolicyFactory implements Factory<RxMatrixClient> {
  private final DataModule module;
  private final Provider<MatrixClient> accessProvider;
  private DataPolicyFactory(DataModule module, Provider<MatrixClient> accessProvider) {
    this.module = module;
    this.accessProvider = accessProvider;
  }
  /**
   * Each call repeats the provider lookup and the module call, and no instance is kept in this
   * class.
   */
  @Override public final RxMatrixClient get() {
    return Objects.requireNonNull(module.provideRxMatrixClient(accessProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static DataPolicyFactory create(DataModule module, Provider<MatrixClient> accessProvider) {
    return new DataPolicyFactory(module, accessProvider);
  }
}
