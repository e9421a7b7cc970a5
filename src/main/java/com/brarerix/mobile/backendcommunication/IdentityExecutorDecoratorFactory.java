package com.brarerix.mobile.backendcommunication;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.core.RequestExecutor;
import app.core.OkHttpRequestExecutor;
import app.core.TpaOkHttpExecutorDecoratorFactory;

@Metadata(mv = {1, 4, 0}, d2 = {"com/brarerix/mobile/backendcommunication/BackendModule$provideTpaOkHttpExecutorDecoratorFactory$1", "Lcom/brarerix/mobile/module/ochapi/TpaOkHttpExecutorDecoratorFactory;", "Lcom/brarerix/mobile/module/ochapi/TpaOkHttpExecutor;", "tpaOkHttpExecutor", "create", "(Lcom/brarerix/mobile/module/ochapi/TpaOkHttpExecutor;)Lcom/brarerix/mobile/module/ochapi/TpaOkHttpExecutor;", "ING-Mobile_productionRelease"}, d1 = "\0\u0011\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0017\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006")
public final class IdentityExecutorDecoratorFactory implements TpaOkHttpExecutorDecoratorFactory {
    IdentityExecutorDecoratorFactory() {
    }

    @Override
    public final RequestExecutor decorate(OkHttpRequestExecutor tpaOkHttpExecutor) {
        Intrinsics.checkNotNullParameter(tpaOkHttpExecutor, "tpaOkHttpExecutor");
        return tpaOkHttpExecutor;
    }
}
