package app.core;

import com.brarerix.mobile.backendcommunication.BaseBackendModule;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;

public final class BackendCommunicationFacadeFactory implements Factory<HttpClientFactory> {
    private final BaseBackendModule module;
    private final Provider<BackendApi> appExecutorFactoryProvider;
    private final Provider<RequestExecutor> webViewExecutorProvider;
    private final Provider<VersionedConfigProvider> protocolConfiguratorProvider;
    private final Provider<String> baseUrlProvider;

    private BackendCommunicationFacadeFactory(BaseBackendModule module, Provider<BackendApi> appExecutorFactoryProvider, Provider<RequestExecutor> webViewExecutorProvider, Provider<VersionedConfigProvider> protocolConfiguratorProvider, Provider<String> baseUrlProvider) {
        this.module = module;
        this.appExecutorFactoryProvider = appExecutorFactoryProvider;
        this.webViewExecutorProvider = webViewExecutorProvider;
        this.protocolConfiguratorProvider = protocolConfiguratorProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static BackendCommunicationFacadeFactory create(BaseBackendModule module, Provider<BackendApi> appExecutorFactoryProvider, Provider<RequestExecutor> webViewExecutorProvider, Provider<VersionedConfigProvider> protocolConfiguratorProvider, Provider<String> baseUrlProvider) {
        return new BackendCommunicationFacadeFactory(module, appExecutorFactoryProvider, webViewExecutorProvider, protocolConfiguratorProvider, baseUrlProvider);
    }

    @Override
    public HttpClientFactory get() {
        return Objects.requireNonNull(this.module.provideBackendCommunicationFacade(appExecutorFactoryProvider.get(), webViewExecutorProvider.get(), protocolConfiguratorProvider.get(), baseUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
