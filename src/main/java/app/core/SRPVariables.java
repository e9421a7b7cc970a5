package app.core;

/**
 * The SRP values the server sends to start a login (com.brarerix.msf.android.model.SRPVariables, read by
 * SRPVariablesResponseParser): the user's salt, the server's public value B, the session id, and the
 * salt for the HMAC key.
 */
public final class SRPVariables {
    public final SecureData salt;
    public final SecureData serverPublicValue;
    public final String sid;
    public final SecureData hmacSalt;

    public SRPVariables(SecureData salt, SecureData serverPublicValue, String sid, SecureData hmacSalt) {
        this.salt = salt;
        this.serverPublicValue = serverPublicValue;
        this.sid = sid;
        this.hmacSalt = hmacSalt;
    }
}
