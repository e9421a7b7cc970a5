/*
 * A plain holder that ties account items, client configuration and login session info to one
 * entity.
 */
package app.core;

public final class LinkContext extends BaseEntity {
    public ItemCollection accountInfo; public ClientConfig clientConfig;
    public LoginSessionInfo sessionInfo;
}
