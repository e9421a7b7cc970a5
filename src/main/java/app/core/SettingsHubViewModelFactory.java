/*
 * Supplies SettingsHubCapabilities from the application, a ForecastingStatusChecker and the
 * SubscriptionsService through the module's capabilities method. The result is the capabilities
 * type that SettingsHubNavigatorFactory passes into the repository.
 */
package app.core;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.settingshub.di.SettingsHubModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettingsHubViewModelFactory implements Factory<SettingsHubCapabilities> {
  private final SettingsHubModule settingsHubModule;

  private final Provider<INGApplication> applicationProvider;

  /**
   * Its type is what SettingsHubStatusCheckerFactory produces.
   */
  private final Provider<ForecastingStatusChecker> statusCheckerProvider;

  private final Provider<SubscriptionsService> subscriptionsServiceProvider;

  private SettingsHubViewModelFactory(SettingsHubModule settingsHubModule,
      Provider<INGApplication> applicationProvider, Provider<ForecastingStatusChecker> statusCheckerProvider,
      Provider<SubscriptionsService> subscriptionsServiceProvider) {
    this.settingsHubModule = settingsHubModule;
    this.applicationProvider = applicationProvider;
    this.statusCheckerProvider = statusCheckerProvider;
    this.subscriptionsServiceProvider = subscriptionsServiceProvider;
  }

  public static SettingsHubViewModelFactory create(SettingsHubModule settingsHubModule,
      Provider<INGApplication> applicationProvider, Provider<ForecastingStatusChecker> statusCheckerProvider,
      Provider<SubscriptionsService> subscriptionsServiceProvider) {
    return new SettingsHubViewModelFactory(settingsHubModule, applicationProvider, statusCheckerProvider, subscriptionsServiceProvider);
  }

  @Override
  public final SettingsHubCapabilities get() {
    // All three providers are read on each call, in the order application, checker, service, and
    // the module runs again. A null result throws NullPointerException with this message.
    return Objects.requireNonNull(settingsHubModule.provideCapabilities(applicationProvider.get(), statusCheckerProvider.get(), subscriptionsServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
