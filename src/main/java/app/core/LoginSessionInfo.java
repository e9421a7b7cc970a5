package app.core;

/**
 * The session part of a login's result (LinkContext.sessionInfo): the customer's session code,
 * the session key as hex and the session state the app keeps in the user's preferences.
 */
public final class LoginSessionInfo {
    public String sessionCode;
    public String sessionKeyBytes;
    public String sessionState;
}
