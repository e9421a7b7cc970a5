package app.core;

/**
 * JSON form of the fake-run verify token: {"token": "..."}. Filled by Gson; turned into a
 * {@link VerifyToken} by {@link VerifyTokenFactory}, which rejects a missing token.
 */
public final class VerifyTokenDto {

    public String token;

    public VerifyTokenDto() {
    }

    public VerifyTokenDto(String token) {
        this.token = token;
    }
}
