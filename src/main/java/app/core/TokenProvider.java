/*
 * Supplies an access token, which LazyTokenHolder fetches while holding its lock.
 */
package app.core;

public interface TokenProvider {
     AccessTokenInfo fetchToken();
}
