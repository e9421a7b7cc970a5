package app.core;

import com.brarerix.mobile.backendcommunication.BackendModule;

import java.util.Objects;

import javax.inject.Provider;

public final class HttpClientFactory2 implements ProviderFactory<RequestExecutor> {
    private final Provider<BackendHttpClient> httpClientProvider;
    private final BackendModule module;

    private HttpClientFactory2(BackendModule backendModule, Provider<BackendHttpClient> provider) {
        this.module = backendModule;
        this.httpClientProvider = provider;
    }

    public static HttpClientFactory2 create(BackendModule backendModule, Provider<BackendHttpClient> provider) {
        return new HttpClientFactory2(backendModule, provider);
    }

    @Override
    public final Object get() {
        RequestExecutor provideOkHttpWebViewExecutor = this.module.provideOkHttpWebViewExecutor(this.httpClientProvider.get());
        Objects.requireNonNull(provideOkHttpWebViewExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return provideOkHttpWebViewExecutor;
    }
}
