package app.core;

/**
 * What the SSO subcomponent hands out as its callback handler (SsoComponent.ssoCallbackHandler);
 * SsoConfig is the one the SsoModule provides.
 */
public interface SsoCallbackHandler {
}
