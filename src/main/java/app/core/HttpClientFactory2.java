/*
 * Dagger factory that builds a RequestExecutor by taking an OkHttpClient from its provider and
 * passing it to the module's provideOkHttpWebViewExecutor.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.BackendModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public final class HttpClientFactory2 implements Factory<RequestExecutor> {
    private final Provider<OkHttpClient> httpClientProvider;
    private final BackendModule module;

    private HttpClientFactory2(BackendModule backendModule, Provider<OkHttpClient> provider) {
        this.module = backendModule;
        this.httpClientProvider = provider;
    }

    public static HttpClientFactory2 create(BackendModule backendModule, Provider<OkHttpClient> provider) {
        return new HttpClientFactory2(backendModule, provider);
    }

    @Override
    public final RequestExecutor get() {
        // The client provider is asked once per get, so each executor wraps the client that
        // provider yields at that time; a null executor throws NullPointerException on the next
        // line.
        RequestExecutor provideOkHttpWebViewExecutor = this.module.provideOkHttpWebViewExecutor(this.httpClientProvider.get());
        Objects.requireNonNull(provideOkHttpWebViewExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return provideOkHttpWebViewExecutor;
    }
}
