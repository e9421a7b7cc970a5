// Stand-in for the TPA proxy SDK's authenticator adapter (com.brarerix.msf.android.http.proxying.AuthenticatorAdapter),
// which no registry serves: lets OkHttp ask the AccessTokenAuthenticator for credentials when the security backend
// answers 401, once per request and only for requests to that backend.
package app.core;

import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class AuthenticatorAdapter implements Authenticator {
    private final MobileSecurityConfig config;
    private final AccessTokenAuthenticator authenticator;

    public AuthenticatorAdapter(MobileSecurityConfig config, AccessTokenAuthenticator authenticator) {
        this.config = config;
        this.authenticator = authenticator;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        HttpUrl environment = config.getEnvironmentUrl();
        if (response.priorResponse() != null || environment == null
                || !environment.host().equals(response.request().url().host())) {
            return null;
        }
        return authenticator.authenticate(response.request());
    }
}
