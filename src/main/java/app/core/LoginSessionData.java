package app.core;

/**
 * What a TPA login records about its session: a fresh session id, when the login succeeded
 * (ms, the login's clock), after how long (ms) the session times out, and the customer type of
 * the user's chosen agreement (null when neither private nor business).
 */
public final class LoginSessionData {
    public String sessionId;
    public long loginTimestamp;
    public long sessionTimeout;
    public AccountType2 channelAgreementType;
}
