/*
 * Wires the backend networking objects together as a set of provider methods, with the app context
 * and base URL as the only state the module holds. An OkHttpClient becomes an
 * OkHttpRequestExecutor, which provideTpaExecutor wraps in a RetryingRequestHandler together with
 * the network check and a LazyTokenHolder. The token holder runs a RequestTask over the
 * HttpClientFactory. That factory is a BackendCommunicationFacadeImpl built from the executors a
 * BackendApi exposes and the base URL, and it creates the default or the V2_0
 * BackendCommunication. Several providers read their result from an AppComponents, which
 * providesOchapiComponentFactory builds for each RequestKey.
 */
package com.brarerix.mobile.backendcommunication;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.brarerix.mobile.INGApplication;

import javax.annotation.Nonnull;
import javax.inject.Singleton;

import app.core.AppComponents;
import app.core.AuthInterceptor;
import app.core.BackendApi;
import app.core.BackendCommunication;
import app.core.BackendCommunicationFacadeImpl;
import app.core.BeforeLoginTpaClient;
import app.core.ConnectivityManagerKt;
import app.core.TpaOkHttpExecutorDecoratorFactory;
import app.core.DatabaseHelper;
import app.core.ErrorReporting;
import app.core.ExecutorFactory;
import app.core.HttpClientFactory;
import app.core.LazyTokenHolder;
import app.core.LoginSession;
import app.core.NetworkAvailabilityProvider;
import app.core.OchapiClient;
import app.core.OchapiErrorReporter;
import app.core.OkHttpRequestExecutor;
import app.core.PreferenceStore;
import app.core.ProtocolVersion;
import app.core.ProxyCommunicationForVersionFactory;
import app.core.ProxyExecutorFactory;
import app.core.RequestExecutor;
import app.core.RequestHeaderProvider;
import app.core.RequestKey;
import app.core.RequestTask;
import app.core.RetryingRequestHandler;
import app.core.ScheduledTasks;
import app.core.SessionBuilder;
import app.core.SessionStateHolder;
import app.core.SubscriptionSelectionProvider;
import app.core.SubscriptionSelectionProviderImpl;
import app.core.SubscriptionsService;
import app.core.ThreadExecutorFactory;
import app.core.VersionedConfigProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class BaseBackendModule {
    /**
     * Never empty after construction, because the constructor swaps an empty argument for
     * RequestKey.DEFAULT.baseUrl(); for example, passing "" stores the default environment's URL.
     */
    private final String baseUrl;
    private final Context context;

    /**
     * The Intrinsics checks throw at once on a null context or baseUrl, so the module cannot be
     * built half-initialised.
     */
    public BaseBackendModule(Context context, String baseUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        this.context = context;
        // none given (the decompiled source keeps no encoded data): the backend environment setting
        this.baseUrl = baseUrl.isEmpty() ? RequestKey.DEFAULT.baseUrl() : baseUrl;
    }

    @Singleton
    public final DatabaseHelper provideEventTagsRepository() {
        return new DatabaseHelper();
    }

    /**
     * Performs plain HTTP calls through the given client; retry and token handling are added only
     * by wrapping it in provideTpaExecutor.
     */
    public final RequestExecutor provideOkHttpExecutor(OkHttpClient okHttpClient) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        return new OkHttpRequestExecutor(okHttpClient);
    }

    /**
     * Calls the component's provider on each call, so whether the ScheduledTasks instance is
     * shared depends on that provider.
     */
    public final ScheduledTasks provideOchapiClient(AppComponents ochapiComponent) {
        Intrinsics.checkNotNullParameter(ochapiComponent, "ochapiComponent");
        return ochapiComponent.scheduledTasksProvider.get();
    }

    @Nonnull
    @Singleton
    public final Function0<Boolean> provideNetworkMonitor(INGApplication ingApplication) {
        Intrinsics.checkNotNullParameter(ingApplication, "ingApplication");
        ConnectivityManager connectivityManager = ConnectivityManagerKt.getConnectivityManager(ingApplication);
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        return new NetworkAvailabilityProvider(connectivityManager);
    }

    /**
     * Throws if the session holder has no current login session. Otherwise it returns the same
     * BackendCommunication that the component's OchapiClient exposes, as
     * provideBackendCommunicationV20Placeholder does.
     */
    public final BackendCommunication provideMsfTpaBackendCommunication(PreferenceStore preferencesManager, SessionStateHolder sessionManager, AppComponents ochapiComponent) {
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(ochapiComponent, "ochapiComponent");
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        LoginSession loginSession = sessionManager.state;
        Intrinsics.checkNotNullExpressionValue(loginSession, "sessionManager.loginSession");
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        Intrinsics.checkNotNullParameter(loginSession, "loginSession");
        return ochapiComponent.ochapiClientProvider.get().getOchapiBackendCommunication();
    }

    /**
     * Taken from the component, so it is scoped to the component's RequestKey environment.
     */
    public final BeforeLoginTpaClient provideBeforeLoginTpaClient(AppComponents ochapiComponent) {
        Intrinsics.checkNotNullParameter(ochapiComponent, "ochapiComponent");
        return ochapiComponent.beforeLoginTpaClientProvider.get();
    }

    /**
     * Builds a new provider on each call, bound to the context that was given to the module.
     */
    public final SubscriptionSelectionProvider providesSubscriptionSelectionProvider() {
        return new SubscriptionSelectionProviderImpl(context);
    }

    @Singleton
    public final LazyTokenHolder provideTpaAccessTokenService(HttpClientFactory backendFacade) {
        Intrinsics.checkNotNullParameter(backendFacade, "backendFacade");
        return new LazyTokenHolder(new RequestTask(backendFacade));
    }

    /**
     * Returns the resolved URL, which is the default environment's URL when an empty string was
     * given.
     */
    public final String providesBaseUrl() {
        return baseUrl;
    }

    /**
     * Bundles the network check, subscriptions, the AuthInterceptor from
     * provideProxyExecutorForVersionFactory, the repository and the base URL into one shared
     * factory; the Intrinsics checks throw on any null argument.
     */
    @Singleton
    public final ProxyCommunicationForVersionFactory provideProxyCommunicationForVersionFactory(Function0<Boolean> isNetworkAvailable, SubscriptionsService subscriptionsService, AuthInterceptor proxyExecutorForVersionFactory, DatabaseHelper eventTagsRepository, String baseUrl) {
        Intrinsics.checkNotNullParameter(isNetworkAvailable, "isNetworkAvailable");
        Intrinsics.checkNotNullParameter(subscriptionsService, "subscriptionsService");
        Intrinsics.checkNotNullParameter(proxyExecutorForVersionFactory, "proxyExecutorForVersionFactory");
        Intrinsics.checkNotNullParameter(eventTagsRepository, "eventTagsRepository");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        return new ProxyCommunicationForVersionFactory(isNetworkAvailable, subscriptionsService, proxyExecutorForVersionFactory, eventTagsRepository, baseUrl);
    }

    /**
     * Despite the method name, this builds an AuthInterceptor from the app's resources and the
     * given ProxyExecutorFactory.
     */
    @Singleton
    public final AuthInterceptor provideProxyExecutorForVersionFactory(ProxyExecutorFactory proxyExecutorFactory) {
        Intrinsics.checkNotNullParameter(proxyExecutorFactory, "proxyExecutorFactory");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        return new AuthInterceptor(resources, proxyExecutorFactory);
    }

    /**
     * Delegates to the client, so the result matches provideMsfTpaBackendCommunication for the
     * same component.
     */
    public final BackendCommunication provideBackendCommunicationV20Placeholder(OchapiClient tpaClient) {
        Intrinsics.checkNotNullParameter(tpaClient, "tpaClient");
        return tpaClient.getOchapiBackendCommunication();
    }

    @Singleton
    public final RequestExecutor provideTpaExecutor(RequestExecutor okHttpExecutor, Function0<Boolean> isNetworkAvailable, LazyTokenHolder tokenHolder) {
        Intrinsics.checkNotNullParameter(okHttpExecutor, "okHttpExecutor");
        Intrinsics.checkNotNullParameter(isNetworkAvailable, "isNetworkAvailable");
        return new RetryingRequestHandler(okHttpExecutor, isNetworkAvailable, tokenHolder);
    }

    @Singleton
    public final HttpClientFactory provideBackendCommunicationFacade(BackendApi appExecutorFactory, RequestExecutor webViewExecutor, VersionedConfigProvider protocolConfigurator, String baseUrl) {
        Intrinsics.checkNotNullParameter(appExecutorFactory, "appExecutorFactory");
        Intrinsics.checkNotNullParameter(webViewExecutor, "webViewExecutor");
        Intrinsics.checkNotNullParameter(protocolConfigurator, "protocolConfigurator");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        return new BackendCommunicationFacadeImpl(baseUrl, appExecutorFactory.getRequestExecutor(), appExecutorFactory.getProxyExecutor(), appExecutorFactory.getFallbackExecutor(), webViewExecutor, protocolConfigurator);
    }

    /**
     * Adapts the general ErrorReporting into the reporter that the component factory passes to
     * each AppComponents.
     */
    public final OchapiErrorReporter providesOchapiErrorReporter(ErrorReporting errorReporting) {
        Intrinsics.checkNotNullParameter(errorReporting, "errorReporting");
        return new OchapiErrorReporter(errorReporting);
    }

    /**
     * Asks the facade for the V2_0 protocol, whereas provideBackendCommunication uses the facade's
     * default backend.
     */
    public final BackendCommunication provideBackendCommunicationV20(HttpClientFactory facade) {
        Intrinsics.checkNotNullParameter(facade, "facade");
        return facade.create(ProtocolVersion.V2_0);
    }

    /**
     * One shared provider whose headers hold only Accept-Language.
     */
    @Singleton
    public final RequestHeaderProvider provideTpaRequestHeaderProvider() {
        return new SingleHeaderProvider();
    }

    @Singleton
    public final ExecutorFactory provideExecutorServiceFactory() {
        return new ThreadExecutorFactory();
    }

    /**
     * Returns whatever the facade treats as its default, with no protocol version given here.
     */
    public final BackendCommunication provideBackendCommunication(HttpClientFactory facade) {
        Intrinsics.checkNotNullParameter(facade, "facade");
        return facade.defaultBackend();
    }

    /**
     * Each call goes through the component's provider; provideMsfTpaBackendCommunication reaches
     * the same client through that provider.
     */
    public final OchapiClient provideTpaClient(AppComponents ochapiComponent) {
        Intrinsics.checkNotNullParameter(ochapiComponent, "ochapiComponent");
        return ochapiComponent.ochapiClientProvider.get();
    }

    /**
     * Returns a function and builds nothing yet; each call of that function with a RequestKey
     * creates a new builder and a new AppComponents from the dependencies captured here.
     */
    public final Function1<RequestKey, AppComponents> providesOchapiComponentFactory(INGApplication ingApplication, SessionBuilder proxyProtocolConfigurator, TpaOkHttpExecutorDecoratorFactory tpaOkHttpExecutorDecoratorFactory, ProxyCommunicationForVersionFactory proxyCommunicationForVersionFactory, SubscriptionSelectionProvider subscriptionSelectionProvider, RequestHeaderProvider requestHeaderProvider, Function0<Boolean> isNetworkAvailable, OchapiErrorReporter ochapiErrorReporter, Interceptor httpInterceptor, PreferenceStore preferencesManager, SessionStateHolder sessionManager) {
        Intrinsics.checkNotNullParameter(ingApplication, "ingApplication");
        Intrinsics.checkNotNullParameter(proxyProtocolConfigurator, "proxyProtocolConfigurator");
        Intrinsics.checkNotNullParameter(tpaOkHttpExecutorDecoratorFactory, "tpaOkHttpExecutorDecoratorFactory");
        Intrinsics.checkNotNullParameter(proxyCommunicationForVersionFactory, "proxyCommunicationForVersionFactory");
        Intrinsics.checkNotNullParameter(subscriptionSelectionProvider, "subscriptionSelectionProvider");
        Intrinsics.checkNotNullParameter(requestHeaderProvider, "requestHeaderProvider");
        Intrinsics.checkNotNullParameter(isNetworkAvailable, "isNetworkAvailable");
        Intrinsics.checkNotNullParameter(ochapiErrorReporter, "ochapiErrorReporter");
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        return new OchapiComponentFactory(ingApplication, proxyProtocolConfigurator, tpaOkHttpExecutorDecoratorFactory, proxyCommunicationForVersionFactory, subscriptionSelectionProvider, requestHeaderProvider, isNetworkAvailable, ochapiErrorReporter, httpInterceptor, preferencesManager, sessionManager);
    }
}
