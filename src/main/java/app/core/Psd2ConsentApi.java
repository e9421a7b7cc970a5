package app.core;

/**
 * PSD2 consent endpoint of the Minna subscription (the "PSD2 consent missing" dialog's api): the
 * consent service's url and the app's user agent, client id and language to send to it.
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
}
