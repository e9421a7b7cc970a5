/*
 * Builds FeatureFlags2 by passing the Analytics from the provider to the module's
 * provideFeatureFlags on each get call, and throws NullPointerException on a null result.
 */
package app.core;

import com.brarerix.mobile.INGApplicationModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeatureFlagsFactory implements Factory<FeatureFlags2> {
  private final INGApplicationModule module;

  /**
   * Source of the Analytics argument; it is read on each get call, not when the factory is
   * created.
   */
  private final Provider<Analytics> provider;

  private FeatureFlagsFactory(INGApplicationModule module, Provider<Analytics> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public FeatureFlags2 get() {
    FeatureFlags2 featureFlags = module.provideFeatureFlags(provider.get());
    Objects.requireNonNull(featureFlags, "Cannot return null from a non-@Nullable @Provides method");
    return featureFlags;
  }

  public static FeatureFlagsFactory create(INGApplicationModule module, Provider<Analytics> provider) {
    return new FeatureFlagsFactory(module, provider);
  }
}
