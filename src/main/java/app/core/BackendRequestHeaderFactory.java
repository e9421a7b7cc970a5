/*
 * Returns the module's RequestHeaderProvider and needs no inputs of its own. The result is the
 * type BackendComponentsFactory takes as requestHeaderProvider.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.BaseBackendModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class BackendRequestHeaderFactory implements Factory<RequestHeaderProvider> {
    private final BaseBackendModule module;

    private BackendRequestHeaderFactory(BaseBackendModule module) {
        this.module = module;
    }

    public static BackendRequestHeaderFactory create(BaseBackendModule module) {
        return new BackendRequestHeaderFactory(module);
    }

    @Override
    public final RequestHeaderProvider get() {
        // The module is called again on each get, so it decides whether the same provider comes
        // back; a null throws here.
        RequestHeaderProvider provideTpaRequestHeaderProvider = this.module.provideTpaRequestHeaderProvider();
        Objects.requireNonNull(provideTpaRequestHeaderProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideTpaRequestHeaderProvider;
    }
}
