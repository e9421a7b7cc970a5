/*
 * Supplies a MobilePaymentsFeature that the module builds from the application and the
 * SubscriptionsService. That feature is one of the inputs SettingsHubNavigatorFactory needs for
 * the repository.
 */
package app.core;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.settingshub.di.SettingsHubModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettingsHubStoreFactory implements Factory<MobilePaymentsFeature> {
  private final SettingsHubModule settingsHubModule;

  private final Provider<INGApplication> applicationProvider;

  private final Provider<SubscriptionsService> subscriptionsServiceProvider;

  private SettingsHubStoreFactory(SettingsHubModule settingsHubModule,
      Provider<INGApplication> applicationProvider, Provider<SubscriptionsService> subscriptionsServiceProvider) {
    this.settingsHubModule = settingsHubModule;
    this.applicationProvider = applicationProvider;
    this.subscriptionsServiceProvider = subscriptionsServiceProvider;
  }

  /**
   * Static entry point; the private constructor leaves no other way to build one.
   */
  public static SettingsHubStoreFactory create(SettingsHubModule settingsHubModule,
      Provider<INGApplication> applicationProvider, Provider<SubscriptionsService> subscriptionsServiceProvider) {
    return new SettingsHubStoreFactory(settingsHubModule, applicationProvider, subscriptionsServiceProvider);
  }

  @Override
  public final MobilePaymentsFeature get() {
    // Arguments go to the module in the order application, then service. Each get resolves both
    // and repeats the module call, and a null result throws NullPointerException.
    return Objects.requireNonNull(settingsHubModule.mobilePaymentsFeature(applicationProvider.get(), subscriptionsServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
