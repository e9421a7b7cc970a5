package app.core;

/**
 * Payload of a basket-approval consent request: the canonical order the user signs
 * ("AUTHORIZE_APPROVAL_BASKET|<id>|") and the description shown with it.
 */
public final class ConsentRequestInfo {
    public final String canonicalOrder;
    public final String description;

    public ConsentRequestInfo(String canonicalOrder, String description) {
        this.canonicalOrder = canonicalOrder;
        this.description = description;
    }
}
