package app.core;

import com.brarerix.mobile.settingshub.SettingsHubFragment;
import com.brarerix.mobile.settingshub.di.SettingsHubModule;

/**
 * Settings hub screen: Dagger subcomponent of ApplicationComponent, which implements it (with its Builder)
 * as a nested class.
 */
public interface SettingsHubComponent {
    void injectSettingsHubFragment(SettingsHubFragment settingsHubFragment);

    interface Builder {
        SettingsHubComponent buildSettingsHub();

        Builder setSettingsHubModule(SettingsHubModule module);
    }
}
