/*
 * Dagger factory that builds a new SessionExpirationUserInteractionHandlerFacade on each get()
 * from four providers: SessionStateHolder, PreferenceStore, FilterState and SearchState. The
 * constructor is private, so instances come only from create, which keeps the same parameter
 * order.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettingsGroupsPresenterFactory implements Factory<SessionExpirationUserInteractionHandlerFacade>
{
    private final Provider<FilterState> filterState;
    private final Provider<PreferenceStore> settingsRepository;
    private final Provider<SessionStateHolder> preferences;
    private final Provider<SearchState> searchState;
    
    private SettingsGroupsPresenterFactory(final Provider<SessionStateHolder> preferences, final Provider<PreferenceStore> settingsRepository, final Provider<FilterState> filterState, final Provider<SearchState> searchState) {
        this.preferences = preferences;
        this.settingsRepository = settingsRepository;
        this.filterState = filterState;
        this.searchState = searchState;
    }
    
    public static SettingsGroupsPresenterFactory create(final Provider<SessionStateHolder> provider, final Provider<PreferenceStore> provider2, final Provider<FilterState> provider3, final Provider<SearchState> provider4) {
        return new SettingsGroupsPresenterFactory(provider, provider2, provider3, provider4);
    }
    
    @Override
    public final SessionExpirationUserInteractionHandlerFacade get() {
        // Every provider is queried on each call, so whether the dependencies are shared depends
        // on each provider's scope. Values go in the order session state holder, preference store,
        // filter state, search state.
        return new SessionExpirationUserInteractionHandlerFacade(this.preferences.get(), this.settingsRepository.get(), this.filterState.get(), this.searchState.get());
    }
}
