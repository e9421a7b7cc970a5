/*
 * Produces a MessagesCounterProvider each time get() runs, by fetching a BackendCommunication from
 * its provider and handing it to SessionModule.provideMessagesCounterProvider. A null result is
 * rejected with a NullPointerException. The private constructor leaves create as the only entry
 * point.
 */
package app.core;

import com.brarerix.mobile.inbox.SessionModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionRepositoryFactory implements Factory<MessagesCounterProvider> {
    private final SessionModule module;
    private final Provider<BackendCommunication> backendCommunicationProvider;

    private SessionRepositoryFactory(SessionModule sessionModule, Provider<BackendCommunication> provider) {
        this.module = sessionModule;
        this.backendCommunicationProvider = provider;
    }

    @Override
    public final MessagesCounterProvider get() {
        // The backend dependency is resolved at get() time rather than at construction, so create
        // can be called before that provider is able to produce a value.
        MessagesCounterProvider counterProvider = module.provideMessagesCounterProvider(backendCommunicationProvider.get());
        Objects.requireNonNull(counterProvider, "Cannot return null from a non-@Nullable @Provides method");
        return counterProvider;
    }

    public static SessionRepositoryFactory create(SessionModule sessionModule, Provider<BackendCommunication> provider) {
        return new SessionRepositoryFactory( sessionModule,  provider);
    }
}
