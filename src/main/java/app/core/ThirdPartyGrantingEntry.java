package app.core;

/** Where a granting flow starts: the backend reference of the grant and the scope the third party asks for. */
public final class ThirdPartyGrantingEntry {
    public final String referenceId;
    public final String scope;
    /** The OAuth parameters of the product URL, passed on to grants/{referenceId}/authorize. */
    public final ThirdPartyGrantingParams params;

    public ThirdPartyGrantingEntry(String referenceId, String scope) {
        this(referenceId, scope, null);
    }

    public ThirdPartyGrantingEntry(String referenceId, String scope, ThirdPartyGrantingParams params) {
        this.referenceId = referenceId;
        this.scope = scope;
        this.params = params;
    }
}
