package app.core;

/**
 * TPA SDK (com.brarerix.msf.android.model.RefreshToken): the token the token-refresh endpoint
 * returns, read by TokenRefreshParser from the response's token, type and expiry fields.
 */
public final class RefreshToken {
    public final String token;
    public final String type;
    /** Lifetime of the token as the backend sends it (the response's expires value). */
    public final int expires;

    public RefreshToken(String token, String type, int expires) {
        this.token = token;
        this.type = type;
        this.expires = expires;
    }
}
