package app.core;

/** The backend's answer to a prepared transfer: the resource whose links lead to confirming it. */
public final class MoneyTransferPrepareResponse {
    public final HalResource resource;

    public MoneyTransferPrepareResponse(HalResource resource) {
        this.resource = resource;
    }
}
