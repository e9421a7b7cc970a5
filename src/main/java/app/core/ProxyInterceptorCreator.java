/*
 * A Function0 that captures a profile provider, a security config and a user agent, and builds a
 * new ProxyInterceptor from them on each invoke.
 */
package app.core;

import com.brarerix.msf.android.http.proxying.ProxyInterceptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProxyInterceptorCreator extends Lambda implements Function0 {
    final MobileSecurityConfig $config;
    final String $userAgent;
    final ProfileProvider $profileSource;

    public ProxyInterceptorCreator(ProfileProvider proxyProfileSource, MobileSecurityConfig proxyConfig, String userAgent) {
        // Passing 0 sets the lambda's arity to match invoke, which takes no arguments.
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
