package app.core;

/** Where a granting flow starts: the backend reference of the grant and the scope the third party asks for. */
public final class ThirdPartyGrantingEntry {
    public final String referenceId;
    public final String scope;

    public ThirdPartyGrantingEntry(String referenceId, String scope) {
        this.referenceId = referenceId;
        this.scope = scope;
    }
}
