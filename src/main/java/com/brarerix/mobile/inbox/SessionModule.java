package com.brarerix.mobile.inbox;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobImpl;

import app.core.BackendCommunication;
import app.core.CancellableScope;
import app.core.MessageCounterManager;
import app.core.MessagesCounterProvider;
import app.core.SubscriptionsService;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/inbox/SessionModule;", "", "Lkotlinx/coroutines/CoroutineScope;", "provideCoroutineScope", "()Lkotlinx/coroutines/CoroutineScope;", "sessionCoroutineScope", "Lcom/brarerix/mobile/injection/CancellableScope;", "provideScope", "(Lkotlinx/coroutines/CoroutineScope;)Lcom/brarerix/mobile/injection/CancellableScope;", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "msfTpaBackendCommunication", "Loneapp/inbox/MessagesCounterProvider;", "provideMessagesCounterProvider", "(Lcom/brarerix/mobile/module/http/BackendCommunication;)Loneapp/inbox/MessagesCounterProvider;", "msfMessagesCounterProvider", "Lcom/brarerix/mobile/model/SubscriptionsService;", "subscriptionsService", "Lcom/brarerix/mobile/inbox/MessageCounterManager;", "provideInboxMessageCounterManager", "(Loneapp/inbox/MessagesCounterProvider;Lcom/brarerix/mobile/model/SubscriptionsService;Lkotlinx/coroutines/CoroutineScope;)Lcom/brarerix/mobile/inbox/MessageCounterManager;", "<init>", "()V", "ExampleApp_productionRelease"}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0019\u0010\u0007\u001a\u00020\u00062\b\b\u0001\u0010\u0005\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0019\u0010\f\u001a\u00020\u000b2\b\b\u0001\u0010\n\u001a\u00020\tH\u0007\u00a2\u0006\u0004\b\f\u0010\rJ)\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u000e\u001a\u00020\u000b2\u0006\u0010\u0010\u001a\u00020\u000f2\b\b\u0001\u0010\u0005\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0012\u0010\u0013\u00a8\u0006\u0016")
public final class SessionModule {
    public final MessagesCounterProvider provideMessagesCounterProvider(BackendCommunication msfTpaBackendCommunication) {
        Intrinsics.checkNotNullParameter(msfTpaBackendCommunication, "msfTpaBackendCommunication");
        return new MessagesCounterProvider(msfTpaBackendCommunication);
    }

    public final MessageCounterManager provideInboxMessageCounterManager(MessagesCounterProvider msfMessagesCounterProvider, SubscriptionsService subscriptionsService, CoroutineScope sessionCoroutineScope) {
        Intrinsics.checkNotNullParameter(msfMessagesCounterProvider, "msfMessagesCounterProvider");
        Intrinsics.checkNotNullParameter(subscriptionsService, "subscriptionsService");
        Intrinsics.checkNotNullParameter(sessionCoroutineScope, "sessionCoroutineScope");
        return new MessageCounterManager(msfMessagesCounterProvider, subscriptionsService, sessionCoroutineScope);
    }

    public final CancellableScope provideScope(CoroutineScope sessionCoroutineScope) {
        Intrinsics.checkNotNullParameter(sessionCoroutineScope, "sessionCoroutineScope");
        return new ScopeCanceller(sessionCoroutineScope);
    }

    public final CoroutineScope provideCoroutineScope() {
        return CoroutineScopeKt.CoroutineScope(new JobImpl(null));
    }
}
