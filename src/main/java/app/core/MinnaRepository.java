package app.core;

/**
 * The Minna subscription service (config serviceUrl): whether the customer already has Minna. The
 * calls carry the shop's locale, client name and app version.
 */
public final class MinnaRepository {
    public static final String STATUS_HIRED = "HIRED";

    private final BackendCommunication backend;
    private final String serviceUrl;
    private final String locale;
    private final String clientName;
    private final String appVersion;

    public MinnaRepository(BackendCommunication backend, String serviceUrl, String locale, String clientName,
            String appVersion) {
        this.backend = backend;
        this.serviceUrl = serviceUrl;
        this.locale = locale;
        this.clientName = clientName;
        this.appVersion = appVersion;
    }

    /** The subscription status the service gives (e.g. HIRED); blocking, run it off the main thread. */
    public String fetchSubscriptionStatus() {
        return MinnaBackendCalls.status(MinnaBackendCalls.getJson(backend, serviceUrl,
                new Header("Accept-Language", locale == null ? "" : locale),
                new Header("X-Client-Name", clientName == null ? "" : clientName),
                new Header("X-App-Version", appVersion == null ? "" : appVersion)));
    }

    public boolean isHired() {
        return STATUS_HIRED.equalsIgnoreCase(fetchSubscriptionStatus());
    }
}
