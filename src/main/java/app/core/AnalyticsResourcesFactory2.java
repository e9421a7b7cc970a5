/*
 * Dagger factory that builds an ElementsOnPageParameterFactory. Each get() asks both providers for
 * a value and passes them to the analytics module's provides method. Instances come only from
 * create, because the constructor is private.
 */
package app.core;

import android.content.res.Resources;

import com.brarerix.mobile.analytics.elementsonpage.AnalyticsEopModule;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class AnalyticsResourcesFactory2 implements Factory<ElementsOnPageParameterFactory> {
  private final AnalyticsEopModule module;

  private final Provider<PageParameterFactory> optionsProvider;

  private final Provider<Resources> resourcesProvider;

  private AnalyticsResourcesFactory2(
      AnalyticsEopModule module,
      Provider<PageParameterFactory> optionsProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.optionsProvider = optionsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ElementsOnPageParameterFactory get() {
    ElementsOnPageParameterFactory parameterFactory =
        module.provideElementsOnPageParameterFactory(
            optionsProvider.get(), resourcesProvider.get());
    // A null from the module would break the non-null result Dagger expects, so it fails here with
    // a NullPointerException rather than later at the injection site.
    Objects.requireNonNull(parameterFactory, "Cannot return null from a non-@Nullable @Provides method");
    return parameterFactory;
  }

  public static AnalyticsResourcesFactory2 create(
      AnalyticsEopModule module,
      Provider<PageParameterFactory> optionsProvider,
      Provider<Resources> resourcesProvider) {
    return new AnalyticsResourcesFactory2(module, optionsProvider, resourcesProvider);
  }
}
