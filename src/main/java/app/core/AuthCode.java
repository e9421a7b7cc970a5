package app.core;

/** The authorization code the backend issues once the user has granted the third party access (grants/{id}/auth-code). */
public final class AuthCode {
    public final String code;
    /** Where the third party expects the code; may be null. */
    public final String redirectUri;

    public AuthCode(String code, String redirectUri) {
        this.code = code;
        this.redirectUri = redirectUri;
    }
}
