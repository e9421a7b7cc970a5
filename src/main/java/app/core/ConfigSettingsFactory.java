/*
 * Fetches an ErrorReporting2 from the held ConfigModule's provideErrorReporting on every get()
 * call and throws NullPointerException on a null result; instances come only from create.
 */
package app.core;

import java.util.Objects;

import oneapp.mobilepayments.injection.module.ConfigModule;
import dagger.internal.Factory;

public final class ConfigSettingsFactory implements Factory<ErrorReporting2> {
  private final ConfigModule module;
  private ConfigSettingsFactory(ConfigModule module) {
    this.module = module;
  }
  @Override public final ErrorReporting2 get() {
    return Objects.requireNonNull(module.provideErrorReporting(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static ConfigSettingsFactory create(ConfigModule module) {
    return new ConfigSettingsFactory(module);
  }
}
