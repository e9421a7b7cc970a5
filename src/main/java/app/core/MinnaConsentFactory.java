package app.core;

import java.util.ArrayList;

/**
 * The PSD2 consent side of the Minna flow: the consent status from the consent service
 * (consentServiceUrl: EXPIRED, GIVEN or NOT_GIVEN) and, once given, the credit cards the Minna
 * service (serviceUrl) can connect.
 */
public final class MinnaConsentFactory {
    private final BackendCommunication backend;
    private final String consentServiceUrl;
    private final String serviceUrl;
    private final CreditCardsMapper creditCardsMapper;

    public MinnaConsentFactory(BackendCommunication backend, String consentServiceUrl, String serviceUrl,
            CreditCardsMapper creditCardsMapper) {
        this.backend = backend;
        this.consentServiceUrl = consentServiceUrl;
        this.serviceUrl = serviceUrl;
        this.creditCardsMapper = creditCardsMapper;
    }

    /** Blocking; run it off the main thread. */
    public String fetchPsd2ConsentStatus() {
        return MinnaBackendCalls.status(MinnaBackendCalls.getJson(backend, consentServiceUrl));
    }

    /**
     * The address where the customer grants the PSD2 consent: the "url" member of the consent
     * service's granting-url answer. Blocking; run it off the main thread.
     */
    public String fetchGrantingUrl() {
        com.google.gson.JsonElement json = MinnaBackendCalls.getJson(backend, consentServiceUrl + "/granting-url");
        com.google.gson.JsonElement url = json != null && json.isJsonObject() ? json.getAsJsonObject().get("url") : null;
        if (url == null || url.isJsonNull()) {
            throw new IllegalStateException("No PSD2 consent granting url");
        }
        return url.getAsString();
    }

    /** Blocking; run it off the main thread. */
    public ArrayList<?> fetchCreditCards() {
        return creditCardsMapper.map(MinnaBackendCalls.getJson(backend, serviceUrl + "/creditcards"));
    }
}
