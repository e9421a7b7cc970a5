/*
 * Fetches the Context from the held ConfigModule on every get() call and throws
 * NullPointerException if the module returns null; the constructor is private, so instances come
 * only from create.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

import oneapp.mobilepayments.injection.module.ConfigModule;
import dagger.internal.Factory;

public final class ConfigContextFactory implements Factory<Context> {
  private final ConfigModule module;
  private ConfigContextFactory(ConfigModule module) {
    this.module = module;
  }
  @Override public final Context get() {
    return Objects.requireNonNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static ConfigContextFactory create(ConfigModule module) {
    return new ConfigContextFactory(module);
  }
}
