/*
 * Serialises token lookups on the holder's monitor so concurrent callers share one fetched result,
 * and TokenCallable exposes that lookup as a Callable for code that expects one.
 */
package app.core;

import java.util.concurrent.Callable;

/**
 * Fetches the token from the provider on first use and caches it.
 */
public final class LazyTokenHolder {
    private final TokenProvider provider;
    public AccessTokenInfo token;

    public LazyTokenHolder(TokenProvider provider) {
        this.provider = provider;
    }

    final AccessTokenInfo getToken() {
        AccessTokenInfo tokenInfo;
        synchronized (this) {
            // A null result from fetchToken is not cached, so the next call asks the provider
            // again.
            if (this.token == null) {
                this.token = this.provider.fetchToken();
            }
            tokenInfo = this.token;
        }
        return tokenInfo;
    }

    public static final class TokenCallable implements Callable {
        final LazyTokenHolder holder;

        public TokenCallable(LazyTokenHolder lazyTokenHolder) {
            this.holder = lazyTokenHolder;
        }

        @Override
        public final Object call() {
            return this.holder.getToken();
        }
    }
}
