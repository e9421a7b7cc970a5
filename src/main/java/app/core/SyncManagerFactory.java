/*
 * Supplies the VersionedConfigProvider returned by the module's provideProxyProtocol on each get
 * call and throws NullPointerException on null; the private constructor makes create the only
 * entry point.
 */
package app.core;

import com.brarerix.mobile.INGApplicationModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class SyncManagerFactory implements Factory<VersionedConfigProvider> {
  private final INGApplicationModule module;

  private SyncManagerFactory(INGApplicationModule module) {
    this.module = module;
  }

  @Override
  public VersionedConfigProvider get() {
    VersionedConfigProvider configProvider = module.provideProxyProtocol();
    Objects.requireNonNull(configProvider, "Cannot return null from a non-@Nullable @Provides method");
    return configProvider;
  }

  public static SyncManagerFactory create(INGApplicationModule module) {
    return new SyncManagerFactory(module);
  }
}
