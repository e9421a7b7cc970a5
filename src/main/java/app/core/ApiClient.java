package app.core;

/**
 * The client ServiceHolder creates once, on first use, for its service token. No member is used
 * in the first commit, so the client only keeps the token it was made for.
 */
public final class ApiClient {
    final String token;

    public ApiClient(String token) {
        this.token = token;
    }
}
