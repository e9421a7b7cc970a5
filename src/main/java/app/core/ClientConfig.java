package app.core;

/**
 * The client settings of a login's result (LinkContext.clientConfig): the customer type's code
 * and the session timeout in seconds.
 */
public final class ClientConfig {
    public String customerTypeCode;
    public long sessionTimeoutSeconds;
}
