/*
 * Turns a RequestKey environment into a fresh AppComponents each time it is invoked, using a fixed
 * set of dependencies captured once at construction. Each call first loads everything into an
 * OchapiComponentBuilder. It then reads the application, environment and most other values back
 * from that builder to build the component. The component also receives the static
 * AppConfig.secondaryUrls list and three callback objects, and all three wrap the same builder.
 * Two calls with the same key still yield two separate builders and components.
 */
package com.brarerix.mobile.backendcommunication;

import android.app.Application;

import com.brarerix.mobile.INGApplication;

import java.util.List;

import app.core.AppComponents;
import app.core.AppConfig;
import app.core.TpaOkHttpExecutorDecoratorFactory;
import app.core.OchapiCallbackOne;
import app.core.OchapiCallbackThree;
import app.core.OchapiCallbackTwo;
import app.core.OchapiComponentBuilder;
import app.core.OchapiErrorReporter;
import app.core.PreferenceStore;
import app.core.ProxyCommunicationForVersionFactory;
import app.core.RequestHeaderProvider;
import app.core.RequestKey;
import app.core.SessionBuilder;
import app.core.SessionStateHolder;
import app.core.SubscriptionSelectionProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.Interceptor;

/**
 * Builds an OCHAPI component for the given environment from the captured dependencies.
 */
final class OchapiComponentFactory extends Lambda implements Function1 {
    /**
     * The fields are set once in the constructor and shared, unchanged, by every invoke call.
     */
    final INGApplication application;
    final Function0 isNetworkAvailable;
    final ProxyCommunicationForVersionFactory proxyCommunicationForVersionFactory;
    final OchapiErrorReporter ochapiErrorReporter;
    final PreferenceStore preferencesManager;
    final Interceptor httpInterceptor;
    final SubscriptionSelectionProvider subscriptionSelectionProvider;
    final SessionBuilder proxyProtocolConfigurator;
    final SessionStateHolder sessionManager;
    final RequestHeaderProvider requestHeaderProvider;
    final TpaOkHttpExecutorDecoratorFactory tpaOkHttpExecutorDecoratorFactory;

    OchapiComponentFactory(INGApplication ingApplication, SessionBuilder proxyProtocolConfigurator, TpaOkHttpExecutorDecoratorFactory tpaOkHttpExecutorDecoratorFactory, ProxyCommunicationForVersionFactory proxyCommunicationForVersionFactory, SubscriptionSelectionProvider subscriptionSelectionProvider, RequestHeaderProvider requestHeaderProvider, Function0<Boolean> isNetworkAvailable, OchapiErrorReporter ochapiErrorReporter, Interceptor httpInterceptor, PreferenceStore preferencesManager, SessionStateHolder sessionManager) {
        // The argument 1 sets the arity of the Kotlin Lambda to one, matching the single
        // RequestKey parameter of invoke.
        super(1);
        this.application = ingApplication;
        this.proxyProtocolConfigurator = proxyProtocolConfigurator;
        this.tpaOkHttpExecutorDecoratorFactory = tpaOkHttpExecutorDecoratorFactory;
        this.proxyCommunicationForVersionFactory = proxyCommunicationForVersionFactory;
        this.subscriptionSelectionProvider = subscriptionSelectionProvider;
        this.requestHeaderProvider = requestHeaderProvider;
        this.isNetworkAvailable = isNetworkAvailable;
        this.ochapiErrorReporter = ochapiErrorReporter;
        this.httpInterceptor = httpInterceptor;
        this.preferencesManager = preferencesManager;
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-RequestKey argument throws ClassCastException here; a null passes the cast and is
        // rejected by the check on the next line.
        RequestKey ochapiEnvironment = (RequestKey) o;
        Intrinsics.checkNotNullParameter(ochapiEnvironment, "ochapiEnvironment");
        // The builder gets the key for this call plus the captured dependencies, with null in its
        // eighth argument slot.
        OchapiComponentBuilder builder = new OchapiComponentBuilder(application, ochapiEnvironment, proxyProtocolConfigurator, tpaOkHttpExecutorDecoratorFactory, proxyCommunicationForVersionFactory, subscriptionSelectionProvider, requestHeaderProvider, null, isNetworkAvailable, ochapiErrorReporter, httpInterceptor, preferencesManager, sessionManager);
        // The application and environment are read from the builder instead of the fields, so
        // AppComponents gets whatever the builder stored.
        Application androidApplication = builder.application;
        RequestKey environment = builder.environment;
        // A static list shared by all components; the check below throws if it is null.
        List secondaryUrls = AppConfig.secondaryUrls;
        Intrinsics.checkNotNullExpressionValue(secondaryUrls, "EndPoint.PIN_CERT_FOR_TPA");
        // All three callbacks hold this call's builder, which ties each component to the builder
        // it came from.
        return new AppComponents(androidApplication, environment, secondaryUrls, new OchapiCallbackTwo(builder), new OchapiCallbackThree(builder), builder.subscriptionSelectionProvider, builder.ochapiErrorReporter, builder.proxyCommunicationForVersionFactory, builder.sessionManager, builder.httpInterceptor, builder.preferencesManager, builder.isNetworkAvailable, new OchapiCallbackOne(builder));
    }
}
