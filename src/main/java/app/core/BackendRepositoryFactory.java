package app.core;

import com.brarerix.mobile.backendcommunication.BaseBackendModule;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

public final class BackendRepositoryFactory implements Factory<BackendCommunication> {
    private final BaseBackendModule module;
    private final Provider<PreferenceStore> preferencesManagerProvider;
    private final Provider<SessionStateHolder> sessionManagerProvider;
    private final Provider<AppComponents> ochapiComponentProvider;

    private BackendRepositoryFactory(BaseBackendModule module, Provider<PreferenceStore> preferencesManagerProvider, Provider<SessionStateHolder> sessionManagerProvider, Provider<AppComponents> ochapiComponentProvider) {
        this.module = module;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.ochapiComponentProvider = ochapiComponentProvider;
    }

    public static BackendRepositoryFactory create(BaseBackendModule module, Provider<PreferenceStore> preferencesManagerProvider, Provider<SessionStateHolder> sessionManagerProvider, Provider<AppComponents> ochapiComponentProvider) {
        return new BackendRepositoryFactory(module, preferencesManagerProvider, sessionManagerProvider, ochapiComponentProvider);
    }

    @Override
    public BackendCommunication get() {
        return provide(module, preferencesManagerProvider.get(), sessionManagerProvider.get(), ochapiComponentProvider.get());
    }

    public static BackendCommunication provide(BaseBackendModule module, PreferenceStore preferencesManager, SessionStateHolder sessionManager, AppComponents ochapiComponent) {
        return Objects.requireNonNull(module.provideMsfTpaBackendCommunication(preferencesManager, sessionManager, ochapiComponent), "Cannot return null from a non-@Nullable @Provides method");
    }
}
