package app.core;

import com.google.gson.Gson;

/**
 * Holds the iDIN flow's data between its screens (built by IDinRepositoryFactory).
 */
public final class IdinRepository {
    final Gson gson;

    /** The request the customer gave consent for, or null before the consent. */
    private IdinScreen.Start consentedRequest;

    public IdinRepository(Gson gson) {
        this.gson = gson;
    }

    /** Stores the request the customer just gave consent for. */
    public synchronized void update(IdinScreen.Start request) {
        this.consentedRequest = request;
    }

    public synchronized IdinScreen.Start getConsentedRequest() {
        return consentedRequest;
    }
}
