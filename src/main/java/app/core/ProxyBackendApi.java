package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The app's executors toward the backend (com.brarerix.mobile.backendcommunication
 * .AppExecutorFactory, BackendModule.provideAppExecutorFactory): the app executor over the OkHttp
 * executor (network check, app headers, agreement, correlation id), and over it the proxy executor
 * of protocol 2.0 and the fallback proxy executor of the version before it. The class is missing
 * from the first commit.
 */
public final class ProxyBackendApi implements BackendApi {
    private final RequestExecutor requestExecutor;
    private final RequestExecutor proxyExecutor;
    private final RequestExecutor fallbackExecutor;

    public ProxyBackendApi(RequestExecutor okHttpExecutor, Function0<Boolean> isNetworkAvailable, SubscriptionsService subscriptionsService, DatabaseHelper eventTagsRepository, AuthInterceptor proxyExecutorForVersionFactory) {
        this.requestExecutor = new AppExecutor(okHttpExecutor, isNetworkAvailable, subscriptionsService, eventTagsRepository);
        this.proxyExecutor = proxyExecutorForVersionFactory.create(requestExecutor, ProtocolVersion.V2_0);
        this.fallbackExecutor = proxyExecutorForVersionFactory.create(requestExecutor, ProtocolVersion.V2_0.previousVersion());
    }

    @Override
    public RequestExecutor getRequestExecutor() {
        return requestExecutor;
    }

    @Override
    public RequestExecutor getProxyExecutor() {
        return proxyExecutor;
    }

    @Override
    public RequestExecutor getFallbackExecutor() {
        return fallbackExecutor;
    }
}
