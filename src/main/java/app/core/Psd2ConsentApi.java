package app.core;

/**
 * PSD2 consent endpoint of the Minna subscription (the "PSD2 consent missing" dialog's api): asks the
 * consent service for the customer's current consent status, sending the app's user agent, client id
 * and language.
 */
public final class Psd2ConsentApi {
    public final BackendCommunication apiClient;
    public final String serviceUrl;
    public final String userAgent;
    public final String clientId;
    public final String language;

    public Psd2ConsentApi(BackendCommunication apiClient, String serviceUrl, String userAgent, String clientId,
                          String language) {
        this.apiClient = apiClient;
        this.serviceUrl = serviceUrl;
        this.userAgent = userAgent;
        this.clientId = clientId;
        this.language = language;
    }

    /** The consent status (GIVEN, NOT_GIVEN, EXPIRED). Blocking; run it off the main thread. */
    public Psd2ConsentStatus fetchConsentStatus() {
        String status = MinnaBackendCalls.status(MinnaBackendCalls.getJson(apiClient, serviceUrl,
                new Header("User-Agent", userAgent),
                new Header("X-Client-Name", clientId),
                new Header("Accept-Language", language)));
        return Psd2ConsentStatus.valueOf(status);
    }
}
