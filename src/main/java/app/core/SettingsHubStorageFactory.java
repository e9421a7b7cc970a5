/*
 * Supplies the SettingsHubView straight from the module, with no other dependencies. create is the
 * only way in, since the constructor is private.
 */
package app.core;

import com.brarerix.mobile.settingshub.di.SettingsHubModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class SettingsHubStorageFactory implements Factory<SettingsHubView> {
  private final SettingsHubModule settingsHubModule;

  private SettingsHubStorageFactory(SettingsHubModule settingsHubModule) {
    this.settingsHubModule = settingsHubModule;
  }

  public static SettingsHubStorageFactory create(SettingsHubModule settingsHubModule) {
    return new SettingsHubStorageFactory(settingsHubModule);
  }

  @Override
  public final SettingsHubView get() {
    // A null view throws NullPointerException with this message.
    return Objects.requireNonNull(settingsHubModule.view(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
