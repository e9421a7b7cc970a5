/*
 * Builds a SubscriptionsService by taking a PreferenceStore and an ErrorReporting from their
 * providers and passing both to the module's provideSubscriptionsService. The dependencies are
 * resolved when get runs, not at construction, so each get call asks the providers again and uses
 * whatever they return then.
 */
package app.core;

import com.brarerix.mobile.INGApplicationModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies the SubscriptionsService that ApplicationComponent2 exposes as getSubscriptionsService().
 */
public final class EventBusFactory implements Factory<SubscriptionsService> {
  private final INGApplicationModule module;

  /**
   * Queried on each get call, never at construction.
   */
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ErrorReporting> errorReportingProvider;

  private EventBusFactory(INGApplicationModule module,
                          Provider<PreferenceStore> preferenceStoreProvider,
                          Provider<ErrorReporting> errorReportingProvider) {
    this.module = module;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.errorReportingProvider = errorReportingProvider;
  }

  @Override
  public SubscriptionsService get() {
    // The providers are called in argument order, preference store first; a null from the module
    // throws NullPointerException.
    SubscriptionsService service = module.provideSubscriptionsService(preferenceStoreProvider.get(), errorReportingProvider.get());
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }

  public static EventBusFactory create(INGApplicationModule module,
                                       Provider<PreferenceStore> preferenceStoreProvider,
                                       Provider<ErrorReporting> errorReportingProvider) {
    return new EventBusFactory(module, preferenceStoreProvider, errorReportingProvider);
  }
}
