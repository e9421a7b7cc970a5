package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProxyInterceptorCreator extends Lambda implements Function0 {
    final ProxyConfig $config;
    final String $userAgent;
    final ProxyProfileSource $profileSource;

    public ProxyInterceptorCreator(ProxyProfileSource proxyProfileSource, ProxyConfig proxyConfig, String userAgent) {
        super(0);
        this.$profileSource = proxyProfileSource;
        this.$config = proxyConfig;
        this.$userAgent = userAgent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ProxyInterceptor(this.$profileSource, this.$config, this.$userAgent);
    }
}
