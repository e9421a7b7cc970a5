/*
 * Supplies a SettingsHubPresenter to Dagger by pulling a view, a subscriptions service, a
 * repository and analytics from their providers and passing them to the module's presenter method.
 * Instances are made only through create, since the constructor is private.
 */
package app.core;

import com.brarerix.mobile.settingshub.di.SettingsHubModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettingsHubControllerFactory implements Factory<SettingsHubPresenter> {
  private final SettingsHubModule settingsHubModule;

  private final Provider<SettingsHubView> viewProvider;

  private final Provider<SubscriptionsService> subscriptionsServiceProvider;

  /**
   * Its SettingsHubRepository type is the one SettingsHubNavigatorFactory produces.
   */
  private final Provider<SettingsHubRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private SettingsHubControllerFactory(SettingsHubModule settingsHubModule,
      Provider<SettingsHubView> viewProvider,
      Provider<SubscriptionsService> subscriptionsServiceProvider,
      Provider<SettingsHubRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.settingsHubModule = settingsHubModule;
    this.viewProvider = viewProvider;
    this.subscriptionsServiceProvider = subscriptionsServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static SettingsHubControllerFactory create(SettingsHubModule settingsHubModule,
      Provider<SettingsHubView> viewProvider,
      Provider<SubscriptionsService> subscriptionsServiceProvider,
      Provider<SettingsHubRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new SettingsHubControllerFactory(settingsHubModule, viewProvider, subscriptionsServiceProvider, repositoryProvider, analyticsProvider);
  }

  @Override
  public final SettingsHubPresenter get() {
    // Each call fetches all four dependencies afresh and calls the module again. A null result
    // from the module throws NullPointerException with this message instead of being returned.
    return Objects.requireNonNull(settingsHubModule.presenter(viewProvider.get(), subscriptionsServiceProvider.get(), repositoryProvider.get(), analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
