/*
 * Dagger factory that supplies BeforeLoginTpaClient from the module. get resolves AppComponents
 * from the provider on each call, and provideBackend takes it directly. Both throw
 * NullPointerException with the given message when the module returns null.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.BaseBackendModule;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ProvidedBackendFactory implements Factory<BeforeLoginTpaClient> {
    private Provider<AppComponents> provider;
    private BaseBackendModule module;

    public ProvidedBackendFactory(Provider<AppComponents> provider, BaseBackendModule module) {
        this.provider = provider;
        this.module = module;
    }

    public static BeforeLoginTpaClient provideBackend(BaseBackendModule module, AppComponents appComponents) {
        return Objects.requireNonNull(module.provideBeforeLoginTpaClient(appComponents), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final BeforeLoginTpaClient get() {
        // Nothing is cached, so each call asks the module again.
        return Objects.requireNonNull(module.provideBeforeLoginTpaClient(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
