package app.core;

/**
 * Outcome of an SRP authentication (AuthenticationClient.authenticate): the value the server
 * returned for the SRPData it was asked with. CacheAuthenticationClient keeps it for reuse.
 */
public final class AuthenticationResult<T> {
    public final T value;

    public AuthenticationResult(T value) {
        this.value = value;
    }
}
