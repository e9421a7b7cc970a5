/*
 * TokenRefresher exchanges a ProxyProfile for a fresh Token. Companion.createDefault builds the
 * standard chain. A TokenRefreshClient holds the security config, HTTP client and user agent, plus
 * an AuthenticatorAdapter around the authenticator, and a DefaultTokenRefresher wraps that client.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

public interface TokenRefresher {

    Companion COMPANION = Companion.INSTANCE;

    Token refreshToken(ProxyProfile profile);

    final class Companion {

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public static TokenRefresher createDefault(MobileSecurityConfig baseSecurityConfig,
                                                   OkHttpClient httpClient, AccessTokenAuthenticator authenticator,
                                                   String userAgent) {
            Intrinsics.checkNotNullParameter(baseSecurityConfig, "baseSecurityConfig");
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");
            Intrinsics.checkNotNullParameter(authenticator, "authenticator");
            Intrinsics.checkNotNullParameter(userAgent, "userAgent");
            // The same baseSecurityConfig goes to both the client and the adapter, so both work
            // from one configuration.
            return new DefaultTokenRefresher(new TokenRefreshClient(baseSecurityConfig, httpClient,
                    new AuthenticatorAdapter(baseSecurityConfig, authenticator), userAgent));
        }
    }

}
