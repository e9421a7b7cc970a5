package app.core;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionExpirationHandlerFactory implements Factory<SessionExpirationUserInteractionHandlerFacade> {
    private final Provider<SessionStateHolder> sessionManagerProvider;
    private final Provider<PreferenceStore> preferencesManagerProvider;
    private final Provider<FilterState> tpaSessionUserInteractionHandlerProvider;
    private final Provider<SearchState> searchStateProvider;

    private SessionExpirationHandlerFactory(Provider<SessionStateHolder> sessionManagerProvider, Provider<PreferenceStore> preferencesManagerProvider, Provider<FilterState> tpaSessionUserInteractionHandlerProvider, Provider<SearchState> searchStateProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.tpaSessionUserInteractionHandlerProvider = tpaSessionUserInteractionHandlerProvider;
        this.searchStateProvider = searchStateProvider;
    }

    public static SessionExpirationHandlerFactory create(Provider<SessionStateHolder> sessionManagerProvider, Provider<PreferenceStore> preferencesManagerProvider, Provider<FilterState> tpaSessionUserInteractionHandlerProvider, Provider<SearchState> searchStateProvider) {
        return new SessionExpirationHandlerFactory(sessionManagerProvider, preferencesManagerProvider, tpaSessionUserInteractionHandlerProvider, searchStateProvider);
    }

    @Override
    public SessionExpirationUserInteractionHandlerFacade get() {
        return new SessionExpirationUserInteractionHandlerFacade(sessionManagerProvider.get(), preferencesManagerProvider.get(), tpaSessionUserInteractionHandlerProvider.get(), searchStateProvider.get());
    }
}
