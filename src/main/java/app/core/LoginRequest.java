package app.core;

/**
 * The SRP login variables the backend hands out for one login: the user's salt and the server's
 * public value (both hex), and the credential the login is for.
 */
public final class LoginRequest {
    public final String saltHex;
    public final String serverValue;
    public final String credential;

    public LoginRequest(String saltHex, String serverValue, String credential) {
        this.saltHex = saltHex;
        this.serverValue = serverValue;
        this.credential = credential;
    }
}
