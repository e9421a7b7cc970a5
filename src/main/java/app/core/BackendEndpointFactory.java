/*
 * Supplies the backend endpoint HttpUrl to a Dagger graph by calling the module's provideEndpoint,
 * either through the instance get() or through the static helper. Both throw NullPointerException
 * with the fixed message if the module returns null.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.DeprecatedBackendModule;

import java.util.Objects;
import dagger.internal.Factory;
import okhttp3.HttpUrl;

public final class BackendEndpointFactory implements Factory<HttpUrl> {
    private DeprecatedBackendModule module;

    public BackendEndpointFactory(DeprecatedBackendModule module) {
        this.module = module;
    }

    @Override
    public final HttpUrl get() {
        return Objects.requireNonNull(this.module.provideEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HttpUrl provideBackendEndpoint(DeprecatedBackendModule deprecatedBackendModule) {
        return Objects.requireNonNull(deprecatedBackendModule.provideEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
