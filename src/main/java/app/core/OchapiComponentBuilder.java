package app.core;

import android.app.Application;

import com.brarerix.mobile.INGApplication;

import kotlin.jvm.functions.Function0;
import okhttp3.Interceptor;

/**
 * The inputs of one OCHAPI component (BaseBackendModule.providesOchapiComponentFactory): the
 * environment it is built for and the app-wide services it builds its clients from.
 * afterEncryptionRequestHeaderProvider may be null: then no headers are added after encryption.
 * httpInterceptor is the TPA logging network interceptor, null when none is set.
 */
public final class OchapiComponentBuilder {
    public final Application application;
    public final RequestKey environment;
    public final TpaOkHttpExecutorDecoratorFactory tpaOkHttpExecutorDecoratorFactory;
    public final ProxyCommunicationForVersionFactory proxyCommunicationForVersionFactory;
    public final SubscriptionSelectionProvider subscriptionSelectionProvider;
    public final RequestHeaderProvider requestHeaderProvider;
    public final RequestHeaderProvider afterEncryptionRequestHeaderProvider;
    public final Function0<Boolean> isNetworkAvailable;
    public final OchapiErrorReporter ochapiErrorReporter;
    public final Interceptor httpInterceptor;
    public final PreferenceStore preferencesManager;
    public final SessionStateHolder sessionManager;

    public OchapiComponentBuilder(INGApplication application, RequestKey environment, SessionBuilder proxyProtocolConfigurator, TpaOkHttpExecutorDecoratorFactory tpaOkHttpExecutorDecoratorFactory, ProxyCommunicationForVersionFactory proxyCommunicationForVersionFactory, SubscriptionSelectionProvider subscriptionSelectionProvider, RequestHeaderProvider requestHeaderProvider, RequestHeaderProvider afterEncryptionRequestHeaderProvider, Function0<Boolean> isNetworkAvailable, OchapiErrorReporter ochapiErrorReporter, Interceptor httpInterceptor, PreferenceStore preferencesManager, SessionStateHolder sessionManager) {
        this.application = application;
        this.environment = environment;
        this.tpaOkHttpExecutorDecoratorFactory = tpaOkHttpExecutorDecoratorFactory;
        this.proxyCommunicationForVersionFactory = proxyCommunicationForVersionFactory;
        this.subscriptionSelectionProvider = subscriptionSelectionProvider;
        this.requestHeaderProvider = requestHeaderProvider;
        this.afterEncryptionRequestHeaderProvider = afterEncryptionRequestHeaderProvider;
        this.isNetworkAvailable = isNetworkAvailable;
        this.ochapiErrorReporter = ochapiErrorReporter;
        this.httpInterceptor = httpInterceptor;
        this.preferencesManager = preferencesManager;
        this.sessionManager = sessionManager;
    }
}
