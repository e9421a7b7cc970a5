/*
 * Supplies the parts of the older HTTP stack: a request builder made from the application, an
 * endpoint parsed from the backend URL and an OkHttpClient qualified as "DeprecatedClient". A
 * BaseUrlHandler combines these with a session builder. A DefaultHttpRequestExecutor takes that
 * handler together with a network-availability check.
 */
package com.brarerix.mobile.backendcommunication;

import com.brarerix.mobile.INGApplication;

import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

import app.core.BaseUrlHandler;
import app.core.CipherProvider;
import app.core.DefaultHttpRequestExecutor;
import app.core.HttpClientFactory3;
import app.core.HttpRequestExecutor;
import app.core.RequestBuilder;
import app.core.RequestBuilder3;
import app.core.SessionBuilder;
import app.core.VersionedConfigProvider;
import okhttp3.HttpUrl;

@Deprecated
public class DeprecatedBackendModule {
    private final INGApplication application;
    private final String backendUrl;

    public DeprecatedBackendModule(INGApplication application, String backendUrl) {
        this.application = application;
        // none given (the decompiled source keeps no encoded data): the backend environment setting
        this.backendUrl = backendUrl.isEmpty() ? app.core.RequestKey.DEFAULT.baseUrl() : backendUrl;
    }

    public HttpRequestExecutor createExecutor(RequestBuilder builder, Function0<Boolean> isNetwork, SessionBuilder sessionBuilder, CipherProvider deprecatedExecutor) {
        return new DefaultHttpRequestExecutor(builder, isNetwork, sessionBuilder, deprecatedExecutor);
    }

    /**
     * The VersionedConfigProvider itself is returned as the SessionBuilder, unwrapped.
     */
    public SessionBuilder wrapExecutor(VersionedConfigProvider configProvider) {
        return configProvider;
    }

    /**
     * The qualifier ties this client to the same-named parameter of createDeprecatedExecutor,
     * which keeps it apart from other OkHttpClient instances.
     */
    @Singleton
    @Named("DeprecatedClient")
    public OkHttpClient provideDeprecatedOkHttpClient() {
        return HttpClientFactory3.createApiClient();
    }

    public CipherProvider createDeprecatedExecutor(RequestBuilder requestBuilder, HttpUrl httpUrl, @Named("DeprecatedClient") OkHttpClient okHttpClient, SessionBuilder sessionBuilder) {
        return new BaseUrlHandler(requestBuilder, httpUrl, okHttpClient, sessionBuilder);
    }

    public RequestBuilder provideRequestBuilder() {
        return new RequestBuilder3(application);
    }

    public HttpUrl provideEndpoint() {
        // HttpUrl.get throws IllegalArgumentException unless backendUrl is a well-formed http or
        // https URL. An empty value was already replaced in the constructor.
        return HttpUrl.get(backendUrl);
    }
}
