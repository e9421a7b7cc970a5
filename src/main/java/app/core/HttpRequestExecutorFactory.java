/*
 * Provides an HttpRequestExecutor to Dagger through the module's createExecutor, supplying a
 * request builder, a Boolean-returning function, a session builder and a CipherProvider. The
 * instance get() resolves each Provider on every call, while the static helper takes
 * already-resolved values. Both throw NullPointerException with a fixed message when the module
 * returns null.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.DeprecatedBackendModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function0;

public final class HttpRequestExecutorFactory implements Factory<HttpRequestExecutor> {
    private Provider<SessionBuilder> sessionBuilderProvider;
    private DeprecatedBackendModule module;
    private Provider<RequestBuilder> requestBuilderProvider;
    private Provider<CipherProvider> cipherProviderProvider;
    /**
     * A Boolean-returning Kotlin function that is passed through unchanged as createExecutor's
     * second argument.
     */
    private Provider<Function0<Boolean>> unlockProvider;

    public HttpRequestExecutorFactory(Provider<SessionBuilder> sessionBuilderProvider, DeprecatedBackendModule module, Provider<RequestBuilder> requestBuilderProvider, Provider<CipherProvider> cipherProviderProvider, Provider<Function0<Boolean>> unlockProvider) {
        this.sessionBuilderProvider = sessionBuilderProvider;
        this.module = module;
        this.requestBuilderProvider = requestBuilderProvider;
        this.cipherProviderProvider = cipherProviderProvider;
        this.unlockProvider = unlockProvider;
    }

    @Override
    public final HttpRequestExecutor get() {
        // The argument order follows createExecutor rather than the constructor: request builder,
        // Boolean function, session builder, cipher provider.
        return Objects.requireNonNull(this.module.createExecutor(this.requestBuilderProvider.get(), this.unlockProvider.get(), this.sessionBuilderProvider.get(), this.cipherProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HttpRequestExecutor provideHttpRequestExecutor(DeprecatedBackendModule deprecatedBackendModule, RequestBuilder requestBuilder, Function0<Boolean> provider, SessionBuilder sessionBuilder, CipherProvider cipherProvider) {
        return Objects.requireNonNull(deprecatedBackendModule.createExecutor(requestBuilder, provider, sessionBuilder, cipherProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
