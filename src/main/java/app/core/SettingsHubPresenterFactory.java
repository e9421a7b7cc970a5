/*
 * Dagger factory that builds a new SessionRefresher on each get() from providers of
 * SessionStateHolder, PreferenceStore, ServiceMenuInteractor and FilterState. Its private
 * constructor is reached only through create, which takes the providers in that same order.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettingsHubPresenterFactory implements Factory<SessionRefresher>
{
    private final Provider<PreferenceStore> settingsRepository;
    private final Provider<FilterState> filterState;
    private final Provider<ServiceMenuInteractor> navigator;
    private final Provider<SessionStateHolder> preferences;
    
    private SettingsHubPresenterFactory(final Provider<SessionStateHolder> preferences, final Provider<PreferenceStore> settingsRepository, final Provider<ServiceMenuInteractor> navigator, final Provider<FilterState> filterState) {
        this.preferences = preferences;
        this.settingsRepository = settingsRepository;
        this.navigator = navigator;
        this.filterState = filterState;
    }
    
    public static SettingsHubPresenterFactory create(final Provider<SessionStateHolder> provider, final Provider<PreferenceStore> provider2, final Provider<ServiceMenuInteractor> provider3, final Provider<FilterState> provider4) {
        return new SettingsHubPresenterFactory(provider, provider2, provider3, provider4);
    }
    
    @Override
    public final SessionRefresher get() {
        // Each provider is queried anew per call, so sharing depends on provider scope. When
        // editing, go by the Provider types rather than the field names.
        return new SessionRefresher(this.preferences.get(), this.settingsRepository.get(), this.navigator.get(), this.filterState.get());
    }
}
