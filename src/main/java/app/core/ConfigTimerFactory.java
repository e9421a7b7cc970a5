/*
 * Fetches a BackendCommunication from the held ConfigModule on every get() call and throws
 * NullPointerException on a null result; the private constructor leaves create as the sole entry
 * point.
 */
package app.core;

import java.util.Objects;

import oneapp.mobilepayments.injection.module.ConfigModule;
import dagger.internal.Factory;

public final class ConfigTimerFactory implements Factory<BackendCommunication> {
  private final ConfigModule module;
  private ConfigTimerFactory(ConfigModule module) {
    this.module = module;
  }
  @Override public final BackendCommunication get() {
    return Objects.requireNonNull(module.provideBackendCommunication(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static ConfigTimerFactory create(ConfigModule module) {
    return new ConfigTimerFactory(module);
  }
}
