package app.core;

/**
 * Fingerprint authentication service the unblock-biometrics dialog is given
 * (UnblockBiometricsWarningDialogModule.authenticationService(), built by AppContext.createSettings()):
 * answers a fingerprint login (ProxyLoginProcessor) by sending the user's name, the credential the
 * biometrics release and this device's identifier to the backend through the facade's current
 * BackendCommunication.
 */
public final class FingerprintAuthenticationService {
    private final HttpClientFactory backendFacade;
    private final String deviceId;

    public FingerprintAuthenticationService(HttpClientFactory backendFacade, String deviceId) {
        this.backendFacade = backendFacade;
        this.deviceId = deviceId;
    }

    /** The backend's answer to the fingerprint login; valid when it carries no evidence to check. */
    public final AuthResponse createResponse(String username, String credential) {
        BackendCommunication backend = this.backendFacade.defaultBackend();
        Response response = JsonResponses.executeRequest(backend, backend.createRequestBuilder("login/fingerprint", HttpMethod.POST)
                .parameters(new Parameter("username", username), new Parameter("credential", credential),
                        new Parameter("deviceId", this.deviceId))
                .build());
        org.json.JSONObject json = JsonResponses.parseJsonResponse(response);
        if (json.has("evidence")) {
            return new AuthResponse(json.optString("evidence"), json.optString("serviceCode", null));
        }
        return new AuthResponse(json.optString("serviceCode", null));
    }
}
