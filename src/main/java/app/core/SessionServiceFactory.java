/*
 * Assembles a MessageCounterManager from three dependencies, a MessagesCounterProvider, a
 * SubscriptionsService and a CoroutineScope. Each comes from its own provider and is passed to
 * SessionModule.provideInboxMessageCounterManager. Every get() repeats the lookups and the module
 * call, and a null manager fails with a NullPointerException. Instances come only from create.
 */
package app.core;

import com.brarerix.mobile.inbox.SessionModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

public final class SessionServiceFactory implements Factory<MessageCounterManager> {
    private final SessionModule module;
    private final Provider<MessagesCounterProvider> counterProviderProvider;
    private final Provider<SubscriptionsService> subscriptionsServiceProvider;
    private final Provider<CoroutineScope> scopeProvider;

    /**
     * provider, provider2 and provider3 are, in that order, the counter-provider,
     * subscriptions-service and scope providers; create passes them through unchanged.
     */
    private SessionServiceFactory(SessionModule sessionModule, Provider<MessagesCounterProvider> provider, Provider<SubscriptionsService> provider2, Provider<CoroutineScope> provider3) {
        this.module = sessionModule;
        this.counterProviderProvider = provider;
        this.subscriptionsServiceProvider = provider2;
        this.scopeProvider = provider3;
    }

    @Override
    public final MessageCounterManager get() {
        // Arguments are evaluated left to right, so the counter provider is obtained first, then
        // the subscriptions service, then the scope. If one provider throws, the later ones are
        // not queried.
        MessageCounterManager manager = module.provideInboxMessageCounterManager(counterProviderProvider.get(), subscriptionsServiceProvider.get(), scopeProvider.get());
        Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }

    public static SessionServiceFactory create(SessionModule sessionModule, Provider<MessagesCounterProvider> provider, Provider<SubscriptionsService> provider2, Provider<CoroutineScope> provider3) {
        return new SessionServiceFactory( sessionModule,  provider,  provider2,  provider3);
    }
}
