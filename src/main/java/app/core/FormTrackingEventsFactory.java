/*
 * Dagger factory that produces FormTracking. Each get() pulls an AnalyticsService, a
 * ParameterFactory2 and a WebtrekkInitializer from their providers and passes them to the form
 * tracking module. Construction goes through create, because the constructor is private.
 */
package app.core;

import com.brarerix.mobile.analytics.formtracking.AnalyticsFormTrackingModule;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class FormTrackingEventsFactory implements Factory<FormTracking> {
  private final AnalyticsFormTrackingModule module;

  private final Provider<AnalyticsService> sessionProvider;

  private final Provider<ParameterFactory2> formProvider;

  private final Provider<WebtrekkInitializer> initializerProvider;

  private FormTrackingEventsFactory(
      AnalyticsFormTrackingModule module,
      Provider<AnalyticsService> sessionProvider,
      Provider<ParameterFactory2> formProvider,
      Provider<WebtrekkInitializer> initializerProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.formProvider = formProvider;
    this.initializerProvider = initializerProvider;
  }

  @Override
  public FormTracking get() {
    // Nothing is cached: each call asks all three providers again and calls the module again.
    FormTracking formTracking =
        module.provideFormTracking(
            sessionProvider.get(), formProvider.get(), initializerProvider.get());
    // A null from the module is rejected with a NullPointerException, which keeps the provides
    // method's non-null contract.
    Objects.requireNonNull(formTracking, "Cannot return null from a non-@Nullable @Provides method");
    return formTracking;
  }

  public static FormTrackingEventsFactory create(
      AnalyticsFormTrackingModule module,
      Provider<AnalyticsService> sessionProvider,
      Provider<ParameterFactory2> formProvider,
      Provider<WebtrekkInitializer> initializerProvider) {
    return new FormTrackingEventsFactory(module, sessionProvider, formProvider, initializerProvider);
  }
}
