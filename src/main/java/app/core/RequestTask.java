package app.core;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Session and registration requests on the backend facade: the TPA access token (TokenProvider
 * for LazyTokenHolder), the terms acceptance, the registration authentication and the session
 * refresh. Every request goes through the facade's current BackendCommunication.
 */
public final class RequestTask implements TokenProvider, AuthenticationService {
    private final HttpClientFactory backendFacade;

    public RequestTask(HttpClientFactory backendFacade) {
        this.backendFacade = backendFacade;
    }

    /** Fetches a fresh access token; the holder calls this under its lock. */
    @Override
    public final AccessTokenInfo fetchToken() {
        BackendCommunication backend = this.backendFacade.defaultBackend();
        Response response = JsonResponses.executeRequest(backend,
                backend.createRequestBuilder("tpa/accesstoken", HttpMethod.POST).build());
        JSONObject json = JsonResponses.parseJsonResponse(response);
        return new Gson().fromJson(json.toString(), AccessTokenInfo.class);
    }

    /** Sends the accepted terms, encrypted with the session key. */
    public final void submitTerms(RegistrationTermsConditions.Encrypted terms) throws CodedException {
        BackendCommunication backend = this.backendFacade.defaultBackend();
        JsonResponses.executeRequest(backend, backend.createRequestBuilder("registration/terms", HttpMethod.POST)
                .parameters(new Parameter("terms", terms.text), new Parameter("version", terms.version))
                .build());
    }

    /** Authenticates the user at the given registration stage; null when the answer has no evidence. */
    public final AuthResponse authenticate(String userId, RegistrationStage stage) throws CodedException {
        BackendCommunication backend = this.backendFacade.defaultBackend();
        Response response = JsonResponses.executeRequest(backend, backend.createRequestBuilder("registration/authenticate", HttpMethod.POST)
                .parameters(new Parameter("userId", userId), new Parameter("registrationStage", stage.name()))
                .build());
        JSONObject json = JsonResponses.parseJsonResponse(response);
        if (json == null || !json.has("evidence")) {
            return null;
        }
        return new AuthResponse(json.optString("evidence"), json.optString("serviceCode", null)).readSession(json);
    }

    /** Registers the PIN verifier of this device; the request is made in the pending session. */
    @Override
    public final void registerPin(final String sessionToken, final byte[] secret, Evidence verifier, String deviceId) throws CodedException {
        BackendCommunication backend = this.backendFacade.createBackendCommunication(ProtocolVersion.V1_1, new kotlin.jvm.functions.Function0<SessionCredentials>() {
            @Override
            public SessionCredentials invoke() {
                return new SessionCredentials(sessionToken, secret);
            }
        });
        JsonResponses.executeRequest(backend, backend.createRequestBuilder("registration/pin", HttpMethod.POST)
                .parameters(new Parameter("verifier", verifier.value), new Parameter("deviceId", deviceId))
                .build());
    }

    /** Keeps the server session alive. */
    public final void refreshSession() throws CodedException {
        BackendCommunication backend = this.backendFacade.defaultBackend();
        JsonResponses.executeRequest(backend, backend.createRequestBuilder("session/refresh", HttpMethod.GET).build());
    }
}
