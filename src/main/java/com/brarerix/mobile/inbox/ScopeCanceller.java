package com.brarerix.mobile.inbox;

import kotlin.Metadata;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import app.core.CancellableScope;

@Metadata(mv = {1, 4, 0}, d2 = {"com/brarerix/mobile/inbox/SessionModule$provideScope$1", "Lcom/brarerix/mobile/injection/CancellableScope;", "", "cancel", "()V", "ExampleApp_productionRelease"}, d1 = "\0\u0011\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005")
public final class ScopeCanceller implements CancellableScope {
    final CoroutineScope scope;

    ScopeCanceller(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public final void cancel() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
