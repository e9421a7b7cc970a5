package com.brarerix.mobile.backendcommunication;

import javax.inject.Singleton;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.core.AuthInterceptor;
import app.core.BackendApi;
import app.core.BackendCommunication;
import app.core.DatabaseHelper;
import app.core.HttpClientFactory3;
import app.core.OkHttpRequestExecutor;
import app.core.ProxyBackendApi;
import app.core.RequestExecutor;
import app.core.SubscriptionsService;
import app.core.BaseUrlRequestRouter;
import app.core.TpaOkHttpExecutorDecoratorFactory;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/backendcommunication/BackendModule;", "", "Lokhttp3/OkHttpClient;", "provideOkHttpClient", "()Lokhttp3/OkHttpClient;", "provideOkHttpWebViewClient", "okHttpClient", "Lcom/brarerix/mobile/module/http/RequestExecutor;", "provideOkHttpWebViewExecutor", "(Lokhttp3/OkHttpClient;)Lcom/brarerix/mobile/module/http/RequestExecutor;", "tpaExecutor", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "provideTpaBackendCommunication", "(Lcom/brarerix/mobile/module/http/RequestExecutor;)Lcom/brarerix/mobile/module/http/BackendCommunication;", "Lcom/brarerix/mobile/module/ochapi/TpaOkHttpExecutorDecoratorFactory;", "provideTpaOkHttpExecutorDecoratorFactory", "()Lcom/brarerix/mobile/module/ochapi/TpaOkHttpExecutorDecoratorFactory;", "Lokhttp3/Interceptor;", "Lcom/brarerix/mobile/module/ochapi/TpaLoggingNetworkInterceptor;", "provideTpaLoggingNetworkInterceptor", "()Lokhttp3/Interceptor;", "okHttpExecutor", "Lkotlin/Function0;", "", "Lcom/brarerix/mobile/backendcommunication/IsNetworkAvailable;", "isNetworkAvailable", "Lcom/brarerix/mobile/model/SubscriptionsService;", "subscriptionsService", "Lcom/brarerix/mobile/errorreporting/EventTagsRepository;", "eventTagsRepository", "Lcom/brarerix/mobile/backendcommunication/ProxyExecutorForVersionFactory;", "proxyExecutorForVersionFactory", "Lcom/brarerix/mobile/backendcommunication/AppExecutorFactory;", "provideAppExecutorFactory", "(Lcom/brarerix/mobile/module/http/RequestExecutor;Lkotlin/jvm/functions/Function0;Lcom/brarerix/mobile/model/SubscriptionsService;Lcom/brarerix/mobile/errorreporting/EventTagsRepository;Lcom/brarerix/mobile/backendcommunication/ProxyExecutorForVersionFactory;)Lcom/brarerix/mobile/backendcommunication/AppExecutorFactory;", "", "tpaUrl", "Ljava/lang/String;", "<init>", "(Ljava/lang/String;)V", "ING-Mobile_productionRelease"}, d1 = "\0d\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010$\u001a\u00020#\u00a2\u0006\u0004\b&\u0010'J\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u0019\u0010\b\u001a\u00020\u00072\b\b\u0001\u0010\u0006\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\b\u0010\tJ\u0019\u0010\f\u001a\u00020\u000b2\b\b\u0001\u0010\n\u001a\u00020\u0007H\u0007\u00a2\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u000f\u001a\u00020\u000eH\u0007\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u0017\u0010\u0013\u001a\n\u0018\u00010\u0011j\u0004\u0018\u0001`\u0012H\u0007\u00a2\u0006\u0004\b\u0013\u0010\u0014JE\u0010!\u001a\u00020 2\b\b\u0001\u0010\u0015\u001a\u00020\u00072\u0012\b\u0001\u0010\u0019\u001a\f\u0012\u0004\u0012\u00020\u00170\u0016j\u0002`\u00182\u0006\u0010\u001b\u001a\u00020\u001a2\u0006\u0010\u001d\u001a\u00020\u001c2\u0006\u0010\u001f\u001a\u00020\u001eH\u0007\u00a2\u0006\u0004\b!\u0010\"R\u0016\u0010$\u001a\u00020#8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b$\u0010%\u00a8\u0006(")
public final class BackendModule {
    private final String tpaUrl;

    public final RequestExecutor provideOkHttpWebViewExecutor(OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        return new OkHttpRequestExecutor(okHttpClient);
    }

    public final Interceptor provideTpaLoggingNetworkInterceptor() {
        return null;
    }

    @Singleton
    public final BackendApi provideAppExecutorFactory(RequestExecutor okHttpExecutor, Function0<Boolean> isNetworkAvailable, SubscriptionsService subscriptionsService, DatabaseHelper eventTagsRepository, AuthInterceptor proxyExecutorForVersionFactory) {
        Intrinsics.checkNotNullParameter(okHttpExecutor, "okHttpExecutor");
        Intrinsics.checkNotNullParameter(isNetworkAvailable, "isNetworkAvailable");
        Intrinsics.checkNotNullParameter(subscriptionsService, "subscriptionsService");
        Intrinsics.checkNotNullParameter(eventTagsRepository, "eventTagsRepository");
        Intrinsics.checkNotNullParameter(proxyExecutorForVersionFactory, "proxyExecutorForVersionFactory");
        return new ProxyBackendApi(okHttpExecutor, isNetworkAvailable, subscriptionsService, eventTagsRepository, proxyExecutorForVersionFactory);
    }

    @Singleton
    public final OkHttpClient provideOkHttpClient() {
        return HttpClientFactory3.createApiClient();
    }

    @Singleton
    public final OkHttpClient provideOkHttpWebViewClient() {
        return HttpClientFactory3.createWebClient();
    }

    public final TpaOkHttpExecutorDecoratorFactory provideTpaOkHttpExecutorDecoratorFactory() {
        return new IdentityExecutorDecoratorFactory();
    }

    @Singleton
    public final BackendCommunication provideTpaBackendCommunication(RequestExecutor tpaExecutor) {
        Intrinsics.checkNotNullParameter(tpaExecutor, "tpaExecutor");
        return new BaseUrlRequestRouter(tpaUrl, tpaExecutor);
    }

    public BackendModule(String tpaUrl) {
        Intrinsics.checkNotNullParameter(tpaUrl, "tpaUrl");
        // none given (the decompiled source keeps no encoded data): the backend environment setting
        this.tpaUrl = tpaUrl.isEmpty() ? app.core.RequestKey.DEFAULT.baseUrl() : tpaUrl;
    }
}
