/*
 * Fetches Analytics from the held ConfigModule on every get() call and throws NullPointerException
 * if the module returns null; the private constructor leaves create as the sole entry point.
 */
package app.core;

import java.util.Objects;

import oneapp.mobilepayments.injection.module.ConfigModule;
import dagger.internal.Factory;

public final class ConfigStoreFactory implements Factory<Analytics> {
  private final ConfigModule module;
  private ConfigStoreFactory(ConfigModule module) {
    this.module = module;
  }
  @Override public final Analytics get() {
    return Objects.requireNonNull(module.provideAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static ConfigStoreFactory create(ConfigModule module) {
    return new ConfigStoreFactory(module);
  }
}
