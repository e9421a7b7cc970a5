/*
 * Supplies a String by calling the module's providesBaseUrl, with no other inputs.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.BaseBackendModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class BackendStringFactory implements Factory<String> {
    private final BaseBackendModule module;

    private BackendStringFactory(BaseBackendModule module) {
        this.module = module;
    }

    public static BackendStringFactory create(BaseBackendModule module) {
        return new BackendStringFactory(module);
    }

    @Override
    public final String get() {
        // Each get asks the module again; a null URL throws here instead of surfacing later in
        // request code.
        String baseUrl = this.module.providesBaseUrl();
        Objects.requireNonNull(baseUrl, "Cannot return null from a non-@Nullable @Provides method");
        return baseUrl;
    }
}
