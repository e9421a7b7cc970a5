/*
 * Supplies a RequestBuilder to Dagger from the module's provideRequestBuilder, through get() or
 * through the static helper. Both throw NullPointerException with a fixed message on a null
 * result.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.DeprecatedBackendModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class RequestBuilderFactory implements Factory<RequestBuilder> {
    private DeprecatedBackendModule module;

    @Override
    public final RequestBuilder get() {
        return Objects.requireNonNull(this.module.provideRequestBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RequestBuilder provideRequestBuilder(DeprecatedBackendModule deprecatedBackendModule) {
        return Objects.requireNonNull(deprecatedBackendModule.provideRequestBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
