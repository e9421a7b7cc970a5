// Stand-in for the TPA proxy SDK's token refresh client (com.brarerix.msf.android.http.proxying.TokenRefreshClient),
// which no registry serves: posts a profile's refresh token to the security backend's token-refresh endpoint
// (path chosen here, the SDK's is not known) and reads the answer with the SDK's TokenRefreshParser. The SDK's
// TokenRefreshBuilder holds the refresh token; its build, which would make the request, is lost, so the request is
// made here.
package app.core;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;

public final class TokenRefreshClient {
    static final String PATH = "token-refresh";

    private final MobileSecurityConfig config;
    private final OkHttpClient httpClient;
    private final String userAgent;

    public TokenRefreshClient(MobileSecurityConfig config, OkHttpClient httpClient, AuthenticatorAdapter authenticator,
                              String userAgent) {
        this.config = config;
        this.httpClient = httpClient.newBuilder().authenticator(authenticator).build();
        this.userAgent = userAgent;
    }

    /** Trades the refresh token for a new access token; a failed call throws TokenFetchException. */
    public RefreshToken refresh(Token refreshToken) throws TokenFetchException {
        HttpUrl url = config.getEnvironmentUrl().newBuilder().addPathSegments(PATH).build();
        TokenRefreshBuilder requestBuilder = new TokenRefreshBuilder();
        requestBuilder.refreshToken = refreshToken.getValue();
        String body;
        try {
            body = new JSONObject().put("refreshToken", requestBuilder.refreshToken).toString();
        } catch (org.json.JSONException e) {
            throw new TokenFetchException(e);
        }
        Request request = new Request.Builder().url(url).header("User-Agent", userAgent)
                .post(RequestBody.create(MediaType.get("application/json"), body)).build();
        try (Response response = httpClient.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new TokenFetchException(new IOException("Token refresh failed with status " + response.code()));
            }
            return TokenRefreshParser.parseToken(response.body().string());
        } catch (IOException e) {
            throw new TokenFetchException(e);
        }
    }
}
