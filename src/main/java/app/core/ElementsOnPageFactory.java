/*
 * Dagger factory that produces the SearchCache used for elements-on-page tracking. Each get()
 * pulls an AnalyticsService, an ElementsOnPageParameterFactory and a WebtrekkInitializer from
 * their providers and passes them to the analytics module in that order. The private constructor
 * leaves create as the only way to build it.
 */
package app.core;

import com.brarerix.mobile.analytics.elementsonpage.AnalyticsEopModule;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ElementsOnPageFactory implements Factory<SearchCache> {
  private final AnalyticsEopModule module;

  private final Provider<AnalyticsService> sessionProvider;

  private final Provider<ElementsOnPageParameterFactory> configProvider;

  private final Provider<WebtrekkInitializer> initializerProvider;

  private ElementsOnPageFactory(
      AnalyticsEopModule module,
      Provider<AnalyticsService> sessionProvider,
      Provider<ElementsOnPageParameterFactory> configProvider,
      Provider<WebtrekkInitializer> initializerProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.initializerProvider = initializerProvider;
  }

  @Override
  public SearchCache get() {
    // Nothing is cached here: every call asks all three providers again and calls the module
    // again. Whether instances are shared therefore depends on how the bindings are scoped.
    SearchCache elementsOnPage =
        module.provideElementsOnPage(
            sessionProvider.get(), configProvider.get(), initializerProvider.get());
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    Objects.requireNonNull(elementsOnPage, "Cannot return null from a non-@Nullable @Provides method");
    return elementsOnPage;
  }

  public static ElementsOnPageFactory create(
      AnalyticsEopModule module,
      Provider<AnalyticsService> sessionProvider,
      Provider<ElementsOnPageParameterFactory> configProvider,
      Provider<WebtrekkInitializer> initializerProvider) {
    return new ElementsOnPageFactory(module, sessionProvider, configProvider, initializerProvider);
  }
}
