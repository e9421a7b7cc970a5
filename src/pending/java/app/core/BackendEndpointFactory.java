package app.core;

import com.brarerix.mobile.backendcommunication.DeprecatedBackendModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class BackendEndpointFactory implements Factory<BackendEndpoint> {
    private DeprecatedBackendModule module;

    @Override
    public final BackendEndpoint get() {
        return (BackendEndpoint) Objects.requireNonNull(this.module.provideEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BackendEndpoint provideBackendEndpoint(DeprecatedBackendModule deprecatedBackendModule) {
        return (BackendEndpoint) Objects.requireNonNull(deprecatedBackendModule.provideEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
