/*
 * Builds a CipherProvider for Dagger by passing a request builder, endpoint, OkHttp client and
 * session builder to the module's createDeprecatedExecutor. The instance get() pulls each
 * dependency from its Provider at call time, while the static helper takes values already
 * resolved. Both throw NullPointerException with a fixed message when the module returns null.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.DeprecatedBackendModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class CipherProviderFactory implements Factory<CipherProvider> {
    private Provider<SessionBuilder> sessionBuilderProvider;
    private DeprecatedBackendModule module;
    private Provider<OkHttpClient> backendServiceProvider;
    private Provider<HttpUrl> endpointProvider;
    private Provider<RequestBuilder> requestBuilderProvider;

    public CipherProviderFactory(Provider<SessionBuilder> sessionBuilderProvider, DeprecatedBackendModule module, Provider<OkHttpClient> backendServiceProvider, Provider<HttpUrl> endpointProvider, Provider<RequestBuilder> requestBuilderProvider) {
        this.sessionBuilderProvider = sessionBuilderProvider;
        this.module = module;
        this.backendServiceProvider = backendServiceProvider;
        this.endpointProvider = endpointProvider;
        this.requestBuilderProvider = requestBuilderProvider;
    }

    @Override
    public final CipherProvider get() {
        // The argument order differs from the constructor: request builder, endpoint, client,
        // session builder, which matches createDeprecatedExecutor. Every Provider.get() runs on
        // every call, because this factory caches nothing.
        return Objects.requireNonNull(this.module.createDeprecatedExecutor(this.requestBuilderProvider.get(), this.endpointProvider.get(), this.backendServiceProvider.get(), this.sessionBuilderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CipherProvider provideCipherProvider(DeprecatedBackendModule deprecatedBackendModule, RequestBuilder requestBuilder, HttpUrl endpoint, OkHttpClient backendService, SessionBuilder sessionBuilder) {
        return Objects.requireNonNull(deprecatedBackendModule.createDeprecatedExecutor(requestBuilder, endpoint, backendService, sessionBuilder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
