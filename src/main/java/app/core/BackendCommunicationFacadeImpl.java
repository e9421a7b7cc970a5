package app.core;

/**
 * The backend communication facade (com.brarerix.mobile.backendcommunication
 * .BackendCommunicationFacadeImpl, BaseBackendModule.provideBackendCommunicationFacade): protocol
 * 2.0 and later go through the proxy executor, earlier versions through the fallback executor,
 * both toward the backend's base URL; the default is the version of the current protocol
 * configuration. The class is missing from the first commit.
 */
public final class BackendCommunicationFacadeImpl implements HttpClientFactory {
    private final String baseUrl;
    private final RequestExecutor requestExecutor;
    private final RequestExecutor proxyExecutor;
    private final RequestExecutor fallbackExecutor;
    private final RequestExecutor webViewExecutor;
    private final VersionedConfigProvider protocolConfigurator;

    public BackendCommunicationFacadeImpl(String baseUrl, RequestExecutor requestExecutor, RequestExecutor proxyExecutor, RequestExecutor fallbackExecutor, RequestExecutor webViewExecutor, VersionedConfigProvider protocolConfigurator) {
        this.baseUrl = baseUrl;
        this.requestExecutor = requestExecutor;
        this.proxyExecutor = proxyExecutor;
        this.fallbackExecutor = fallbackExecutor;
        this.webViewExecutor = webViewExecutor;
        this.protocolConfigurator = protocolConfigurator;
    }

    @Override
    public BackendCommunication create(ProtocolVersion version) {
        return new BaseUrlRequestRouter(baseUrl, version.isAtLeast(ProtocolVersion.V2_0) ? proxyExecutor : fallbackExecutor);
    }

    @Override
    public BackendCommunication defaultBackend() {
        // The configurator's own version: getCurrentConfig() steps it back one protocol version each call.
        return create(protocolConfigurator.getProvider().getVersion());
    }

    @Override
    public BackendCommunication createBackendCommunication(ProtocolVersion version, kotlin.jvm.functions.Function0<SessionCredentials> credentials) {
        return new SessionBackendCommunication(create(version), credentials);
    }
}
