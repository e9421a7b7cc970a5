package app.core;

import java.util.Objects;

import oneapp.mobilepayments.injection.module.UtilsModule;
import dagger.internal.Factory;

/**
 * Obtains LocaleUtils from UtilsModule.provideLocaleUtils without any dependencies. A null result
 * throws a NullPointerException with the fixed message.
 */
public final class UtilsClockFactory implements Factory<LocaleUtils> {
  private final UtilsModule module;
  private UtilsClockFactory(UtilsModule module) {
    this.module = module;
  }
  @Override public final LocaleUtils get() {
    return Objects.requireNonNull(module.provideLocaleUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static UtilsClockFactory create(UtilsModule module) {
    return new UtilsClockFactory(module);
  }
}
