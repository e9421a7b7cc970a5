/*
 * Builds a RestApi by taking a BackendCommunication and a MoshiFactory from their providers and
 * passing both to DataModule.provideRestApi. The factory keeps only the module and the providers,
 * so each get call repeats the module call with fresh provider lookups.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class ConfigSessionFactory implements Factory<RestApi> {
  private final DataModule module;
  private final Provider<BackendCommunication> contextProvider;
  private final Provider<MoshiFactory> keysProvider;
  private ConfigSessionFactory(DataModule module, Provider<BackendCommunication> contextProvider, Provider<MoshiFactory> keysProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.keysProvider = keysProvider;
  }
  /**
   * A null from provideRestApi throws a NullPointerException with the fixed message instead of
   * reaching the injection site.
   */
  @Override public final RestApi get() {
    return Objects.requireNonNull(module.provideRestApi(contextProvider.get(), keysProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  /**
   * The constructor is private, so this static method is the only way to obtain an instance.
   */
  public static ConfigSessionFactory create(DataModule module, Provider<BackendCommunication> contextProvider, Provider<MoshiFactory> keysProvider) {
    return new ConfigSessionFactory(module, contextProvider, keysProvider);
  }
}
