package app.core;

/**
 * Configuration of single sign-on, provided by SsoModule.provideSsoConfig and handed out by the
 * SSO subcomponent as its callback handler.
 */
public final class SsoConfig implements SsoCallbackHandler {
}
