/*
 * Fetches the MobilePaymentsConfiguration from the held ConfigModule on every get() call and
 * throws NullPointerException if it is null; nothing is cached here, and instances come only from
 * create.
 */
package app.core;

import java.util.Objects;

import oneapp.mobilepayments.injection.module.ConfigModule;
import dagger.internal.Factory;

public final class HostConfigFactory implements Factory<MobilePaymentsConfiguration> {
  private final ConfigModule module;
  private HostConfigFactory(ConfigModule module) {
    this.module = module;
  }
  @Override public final MobilePaymentsConfiguration get() {
    return Objects.requireNonNull(module.provideMobilePaymentsConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static HostConfigFactory create(ConfigModule module) {
    return new HostConfigFactory(module);
  }
}
