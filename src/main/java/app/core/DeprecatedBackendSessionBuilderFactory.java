/*
 * Produces a SessionBuilder by passing a VersionedConfigProvider to the module's wrapExecutor. The
 * static provide takes a ready value, while get resolves the stored provider first. The result is
 * the type BackendComponentsFactory takes as sessionBuilder.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.DeprecatedBackendModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeprecatedBackendSessionBuilderFactory implements Factory<SessionBuilder> {
    private DeprecatedBackendModule module;

    private Provider<VersionedConfigProvider> configProvider;

    public DeprecatedBackendSessionBuilderFactory(DeprecatedBackendModule module, Provider<VersionedConfigProvider> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    public static SessionBuilder provide(DeprecatedBackendModule instance, VersionedConfigProvider versionedConfigProvider) {
        SessionBuilder wrapExecutor = instance.wrapExecutor(versionedConfigProvider);
        Objects.requireNonNull(wrapExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return wrapExecutor;
    }

    @Override
    public final SessionBuilder get() {
        // The config provider is resolved on each get, and a null from wrapExecutor throws before
        // any caller sees it.
        SessionBuilder wrapExecutor = this.module.wrapExecutor(this.configProvider.get());
        Objects.requireNonNull(wrapExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return wrapExecutor;
    }
}
