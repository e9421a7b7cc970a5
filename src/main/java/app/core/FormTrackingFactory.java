/*
 * Dagger factory that produces a ParameterFactory2 from a PageParameterFactory and the app
 * Resources. ParameterFactory2 is the same type that FormTrackingEventsFactory takes as its form
 * provider. Only create builds it.
 */
package app.core;

import android.content.res.Resources;

import com.brarerix.mobile.analytics.formtracking.AnalyticsFormTrackingModule;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class FormTrackingFactory implements Factory<ParameterFactory2> {
  private final AnalyticsFormTrackingModule module;

  private final Provider<PageParameterFactory> optionsProvider;

  private final Provider<Resources> resourcesProvider;

  private FormTrackingFactory(
      AnalyticsFormTrackingModule module,
      Provider<PageParameterFactory> optionsProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.optionsProvider = optionsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ParameterFactory2 get() {
    // Each call asks both providers again before it invokes the module.
    ParameterFactory2 parameterFactory =
        module.provideFormTrackingParameterFactory(optionsProvider.get(), resourcesProvider.get());
    // A null result becomes a NullPointerException with a fixed message.
    Objects.requireNonNull(parameterFactory, "Cannot return null from a non-@Nullable @Provides method");
    return parameterFactory;
  }

  public static FormTrackingFactory create(
      AnalyticsFormTrackingModule module,
      Provider<PageParameterFactory> optionsProvider,
      Provider<Resources> resourcesProvider) {
    return new FormTrackingFactory(module, optionsProvider, resourcesProvider);
  }
}
