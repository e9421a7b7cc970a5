/*
 * Supplies a ForecastingStatusChecker by handing the current SubscriptionsService to the module.
 * The checker is the type that SettingsHubRouterFactory and SettingsHubViewModelFactory consume.
 */
package app.core;

import com.brarerix.mobile.settingshub.di.SettingsHubModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettingsHubStatusCheckerFactory implements Factory<ForecastingStatusChecker> {
  private final SettingsHubModule module;

  private final Provider<SubscriptionsService> subscriptionsServiceProvider;

  private SettingsHubStatusCheckerFactory(SettingsHubModule module,
      Provider<SubscriptionsService> subscriptionsServiceProvider) {
    this.module = module;
    this.subscriptionsServiceProvider = subscriptionsServiceProvider;
  }

  public static SettingsHubStatusCheckerFactory create(SettingsHubModule module,
      Provider<SubscriptionsService> subscriptionsServiceProvider) {
    return new SettingsHubStatusCheckerFactory(module, subscriptionsServiceProvider);
  }

  @Override
  public final ForecastingStatusChecker get() {
    // Each call resolves the service and asks the module for a checker again; a null result throws
    // NullPointerException instead of returning.
    return Objects.requireNonNull(module.provideForecastingStatusChecker(subscriptionsServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
