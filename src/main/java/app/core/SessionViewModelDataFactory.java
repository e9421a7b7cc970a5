package app.core;

import com.brarerix.mobile.inbox.SessionModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Dagger factory of SessionModule.provideMessagesCounterProvider (the session's inbox counter source). */
public final class SessionViewModelDataFactory implements Factory<MessagesCounterProvider> {
    private final SessionModule module;
    private final Provider<BackendCommunication> backendCommunicationProvider;

    private SessionViewModelDataFactory(SessionModule module, Provider<BackendCommunication> backendCommunicationProvider) {
        this.module = module;
        this.backendCommunicationProvider = backendCommunicationProvider;
    }

    @Override
    public final MessagesCounterProvider get() {
        MessagesCounterProvider provider = module.provideMessagesCounterProvider(backendCommunicationProvider.get());
        Objects.requireNonNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }

    public static SessionViewModelDataFactory create(SessionModule module, Provider<BackendCommunication> backendCommunicationProvider) {
        return new SessionViewModelDataFactory(module, backendCommunicationProvider);
    }
}
