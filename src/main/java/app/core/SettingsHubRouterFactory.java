/*
 * Supplies a SettingsHubPreferencesResolver that the module builds from a ForecastingStatusChecker
 * and a PreferenceStore. It does so either through get with the stored providers or through the
 * static provide with ready instances.
 */
package app.core;

import com.brarerix.mobile.settingshub.di.SettingsHubModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettingsHubRouterFactory implements Factory<SettingsHubPreferencesResolver> {
  private SettingsHubModule settingsHubModule;

  private Provider<ForecastingStatusChecker> statusCheckerProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  public SettingsHubRouterFactory(SettingsHubModule settingsHubModule,
      Provider<ForecastingStatusChecker> statusCheckerProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.settingsHubModule = settingsHubModule;
    this.statusCheckerProvider = statusCheckerProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static SettingsHubPreferencesResolver provide(SettingsHubModule instance,
      ForecastingStatusChecker statusChecker, PreferenceStore preferenceStore) {
    // Same module call and null check as get, but it takes resolved instances, so no provider is
    // touched.
    return Objects.requireNonNull(instance.providePreferencesResolver(statusChecker, preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final SettingsHubPreferencesResolver get() {
    // Fetches both dependencies on every call; a null resolver from the module throws
    // NullPointerException with this message.
    return Objects.requireNonNull(settingsHubModule.providePreferencesResolver(statusCheckerProvider.get(), preferenceStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
