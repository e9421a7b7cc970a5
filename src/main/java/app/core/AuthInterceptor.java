package app.core;

import android.content.res.Resources;

/**
 * Builds the proxy (encrypted) executor for a protocol version
 * (com.brarerix.mobile.backendcommunication.ProxyExecutorForVersionFactory, provided by
 * BaseBackendModule): the version's capabilities and the app's symmetric cipher over the given
 * executor. The class is missing from the first commit.
 */
public final class AuthInterceptor {
    private final Resources resources;
    private final ProxyExecutorFactory proxyExecutorFactory;

    public AuthInterceptor(Resources resources, ProxyExecutorFactory proxyExecutorFactory) {
        this.resources = resources;
        this.proxyExecutorFactory = proxyExecutorFactory;
    }

    public final RequestExecutor create(RequestExecutor httpExecutor, ProtocolVersion version) {
        return ProxyExecutorFactory.create(httpExecutor, new DefaultCapabilities(version), CryptoProviders.LEGACY, CryptoProviders.LEGACY, resources);
    }
}
