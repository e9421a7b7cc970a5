package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * com.brarerix.mobile.inbox.MessageCounterManager: the logged-in session's holder of the inbox
 * messages counter, bound to the session's coroutine scope.
 */
public final class MessageCounterManager {
    public final MessagesCounterProvider messagesCounterProvider;
    public final SubscriptionsService subscriptionsService;
    public final CoroutineScope sessionCoroutineScope;

    public MessageCounterManager(MessagesCounterProvider messagesCounterProvider, SubscriptionsService subscriptionsService, CoroutineScope sessionCoroutineScope) {
        this.messagesCounterProvider = messagesCounterProvider;
        this.subscriptionsService = subscriptionsService;
        this.sessionCoroutineScope = sessionCoroutineScope;
    }
}
