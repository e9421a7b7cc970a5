package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Builds the backend communication of one proxy protocol version toward the backend's base URL
 * (com.brarerix.mobile.backendcommunication.ProxyCommunicationForVersionFactory, provided by
 * BaseBackendModule, handed to the OCHAPI components): the app executor over the given HTTP
 * executor, wrapped in that version's proxy executor. The class is missing from the first commit.
 */
public final class ProxyCommunicationForVersionFactory {
    private final Function0<Boolean> isNetworkAvailable;
    private final SubscriptionsService subscriptionsService;
    private final AuthInterceptor proxyExecutorForVersionFactory;
    private final DatabaseHelper eventTagsRepository;
    private final String baseUrl;

    public ProxyCommunicationForVersionFactory(Function0<Boolean> isNetworkAvailable, SubscriptionsService subscriptionsService, AuthInterceptor proxyExecutorForVersionFactory, DatabaseHelper eventTagsRepository, String baseUrl) {
        this.isNetworkAvailable = isNetworkAvailable;
        this.subscriptionsService = subscriptionsService;
        this.proxyExecutorForVersionFactory = proxyExecutorForVersionFactory;
        this.eventTagsRepository = eventTagsRepository;
        this.baseUrl = baseUrl;
    }

    public final BackendCommunication create(ProtocolVersion version, RequestExecutor httpExecutor) {
        RequestExecutor appExecutor = new AppExecutor(httpExecutor, isNetworkAvailable, subscriptionsService, eventTagsRepository);
        return new BaseUrlRequestRouter(baseUrl, proxyExecutorForVersionFactory.create(appExecutor, version));
    }
}
