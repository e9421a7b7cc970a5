/*
 * Supplies the RandomSource from the module's provideRandomSource on each get call and throws
 * NullPointerException on a null result; create is the only way to build an instance.
 */
package app.core;

import com.brarerix.mobile.INGApplicationModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class LocationProviderFactory implements Factory<RandomSource> {
  private final INGApplicationModule module;

  private LocationProviderFactory(INGApplicationModule module) {
    this.module = module;
  }

  @Override
  public RandomSource get() {
    RandomSource randomSource = module.provideRandomSource();
    Objects.requireNonNull(randomSource, "Cannot return null from a non-@Nullable @Provides method");
    return randomSource;
  }

  public static LocationProviderFactory create(INGApplicationModule module) {
    return new LocationProviderFactory(module);
  }
}
