/*
 * Contract for authenticating a fully entered ASCII pin within a login session.
 */
package app.core;

public interface PinAuthenticationStrategy {
    LoginLoaderResultData authenticate(AsciiBuffer asciiBuffer, LoginSession session) throws ProxyUpgradeException;
}
