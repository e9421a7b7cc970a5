/*
 * Supplies a SettingsHubRepository by resolving a CardManagementFeature, a MobilePaymentsFeature
 * and SettingsHubCapabilities from providers and passing them, in that order, to the module's
 * repository method. The latter two types are what SettingsHubStoreFactory and
 * SettingsHubViewModelFactory produce. The result is the repository type
 * SettingsHubControllerFactory consumes.
 */
package app.core;

import com.brarerix.mobile.settingshub.di.SettingsHubModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettingsHubNavigatorFactory implements Factory<SettingsHubRepository> {
  private final SettingsHubModule settingsHubModule;

  private final Provider<CardManagementFeature> configProvider;

  private final Provider<MobilePaymentsFeature> storeProvider;

  private final Provider<SettingsHubCapabilities> viewModelProvider;

  private SettingsHubNavigatorFactory(SettingsHubModule settingsHubModule,
      Provider<CardManagementFeature> configProvider,
      Provider<MobilePaymentsFeature> storeProvider,
      Provider<SettingsHubCapabilities> viewModelProvider) {
    this.settingsHubModule = settingsHubModule;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static SettingsHubNavigatorFactory create(SettingsHubModule settingsHubModule,
      Provider<CardManagementFeature> configProvider, Provider<MobilePaymentsFeature> storeProvider,
      Provider<SettingsHubCapabilities> viewModelProvider) {
    return new SettingsHubNavigatorFactory(settingsHubModule, configProvider, storeProvider, viewModelProvider);
  }

  @Override
  public final SettingsHubRepository get() {
    // Every call resolves all three providers and builds again through the module; a null return
    // throws NullPointerException rather than reaching the caller.
    return Objects.requireNonNull(settingsHubModule.provideSettingsRepository(configProvider.get(), storeProvider.get(), viewModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
