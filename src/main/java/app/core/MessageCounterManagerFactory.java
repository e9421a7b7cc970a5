package app.core;

import com.brarerix.mobile.inbox.SessionModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

/** Dagger factory of SessionModule.provideInboxMessageCounterManager. */
public final class MessageCounterManagerFactory implements Factory<MessageCounterManager> {
    private final SessionModule module;
    private final Provider<MessagesCounterProvider> messagesCounterProvider;
    private final Provider<SubscriptionsService> subscriptionsServiceProvider;
    private final Provider<CoroutineScope> sessionCoroutineScopeProvider;

    private MessageCounterManagerFactory(SessionModule module, Provider<MessagesCounterProvider> messagesCounterProvider,
            Provider<SubscriptionsService> subscriptionsServiceProvider, Provider<CoroutineScope> sessionCoroutineScopeProvider) {
        this.module = module;
        this.messagesCounterProvider = messagesCounterProvider;
        this.subscriptionsServiceProvider = subscriptionsServiceProvider;
        this.sessionCoroutineScopeProvider = sessionCoroutineScopeProvider;
    }

    @Override
    public final MessageCounterManager get() {
        MessageCounterManager manager = module.provideInboxMessageCounterManager(messagesCounterProvider.get(),
                subscriptionsServiceProvider.get(), sessionCoroutineScopeProvider.get());
        Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }

    public static MessageCounterManagerFactory create(SessionModule module, Provider<MessagesCounterProvider> messagesCounterProvider,
            Provider<SubscriptionsService> subscriptionsServiceProvider, Provider<CoroutineScope> sessionCoroutineScopeProvider) {
        return new MessageCounterManagerFactory(module, messagesCounterProvider, subscriptionsServiceProvider,
                sessionCoroutineScopeProvider);
    }
}
