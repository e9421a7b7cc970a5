package app.core;

import com.brarerix.mobile.backendcommunication.BaseBackendModule;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

public final class LazyTokenHolderFactory implements Factory<LazyTokenHolder> {
    private final BaseBackendModule module;
    private final Provider<HttpClientFactory> backendFacadeProvider;

    private LazyTokenHolderFactory(BaseBackendModule module, Provider<HttpClientFactory> backendFacadeProvider) {
        this.module = module;
        this.backendFacadeProvider = backendFacadeProvider;
    }

    public static LazyTokenHolderFactory create(BaseBackendModule module, Provider<HttpClientFactory> backendFacadeProvider) {
        return new LazyTokenHolderFactory(module, backendFacadeProvider);
    }

    @Override
    public LazyTokenHolder get() {
        return Objects.requireNonNull(this.module.provideTpaAccessTokenService(backendFacadeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
