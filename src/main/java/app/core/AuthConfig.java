package app.core;

import java.io.Serializable;
import java.net.URL;

/**
 * Implementations must be Serializable, and any non-transient fields they hold must be
 * serializable too.
 */
public interface AuthConfig extends Serializable {

    /**
     * Gets the maximum number of retries.
     *
     * @return The max number of retries
     */
    int getMaxRetries();

    /**
     * Sets the client Id and switches the authentication type to OAUTH.
     *
     * @param clientId The client id
     * @return The service config instance, for method chaining
     */
    AuthConfig setClientId(String clientId);

    /**
     * The first element of the resulting array is the client key, the second one the client secret key.
     *
     * @return A String array with length 2
     */
    String[] getCredentials();

    /**
     * Gets the Authentication type
     *
     * @return an enum that defines the authentication type
     */
    AuthType getAuthType();

    /**
     * Gets the current set base URL
     *
     * @return The base URL or null, if no custom base URL has been set
     */
    URL getBaseUrl();

    /**
     * Gets the scope.
     *
     * @return The scope
     */
    String getScope();

    /**
     * Gets the timeout in milliseconds
     *
     * @return The timeout in milliseconds
     */
    long getTimeoutMs();

    /**
     * Gets the client Id.
     *
     * @return The client id string
     */
    String getClientId();

    /**
     * Gets the refresh token.
     *
     * @return The refresh token string
     */
    String getRefreshToken();

    /**
     * Gets the token provider.
     *
     * @return The token provider for the config
     */
    @Deprecated
    LegacyTokenProvider getTokenProvider();

    /**
     * setClientId switches to OAUTH. The other types are chosen by code that sets authType
     * directly.
     */
    public static enum AuthType {
        ACCESSKEY,
        READY_TOKEN,
        BASIC,
        OAUTH;
    }
}
