package app.core;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionRefresherFactory implements Factory<SessionRefresher> {
    private final Provider<SessionStateHolder> sessionManagerProvider;
    private final Provider<PreferenceStore> preferencesManagerProvider;
    private final Provider<ServiceMenuInteractor> legacySessionRefreshServiceProvider;
    private final Provider<FilterState> tpaSessionUserInteractionHandlerProvider;

    private SessionRefresherFactory(Provider<SessionStateHolder> sessionManagerProvider, Provider<PreferenceStore> preferencesManagerProvider, Provider<ServiceMenuInteractor> legacySessionRefreshServiceProvider, Provider<FilterState> tpaSessionUserInteractionHandlerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.legacySessionRefreshServiceProvider = legacySessionRefreshServiceProvider;
        this.tpaSessionUserInteractionHandlerProvider = tpaSessionUserInteractionHandlerProvider;
    }

    public static SessionRefresherFactory create(Provider<SessionStateHolder> sessionManagerProvider, Provider<PreferenceStore> preferencesManagerProvider, Provider<ServiceMenuInteractor> legacySessionRefreshServiceProvider, Provider<FilterState> tpaSessionUserInteractionHandlerProvider) {
        return new SessionRefresherFactory(sessionManagerProvider, preferencesManagerProvider, legacySessionRefreshServiceProvider, tpaSessionUserInteractionHandlerProvider);
    }

    @Override
    public SessionRefresher get() {
        return new SessionRefresher(sessionManagerProvider.get(), preferencesManagerProvider.get(), legacySessionRefreshServiceProvider.get(), tpaSessionUserInteractionHandlerProvider.get());
    }
}
