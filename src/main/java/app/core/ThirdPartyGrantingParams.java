package app.core;

/**
 * The OAuth authorization request a third party starts the granting flow with
 * (oneapp.thirdpartygranting ThirdPartyGrantingParams): response type, client id, redirect URI,
 * requested scope and the third party's state; AuthorizeSubscriber passes them on to
 * grants/{referenceId}/authorize.
 */
public final class ThirdPartyGrantingParams {
    public final String responseType;
    public final String clientId;
    public final String redirectUri;
    public final String scope;
    public final String state;

    public ThirdPartyGrantingParams(String responseType, String clientId, String redirectUri, String scope, String state) {
        this.responseType = responseType;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.scope = scope;
        this.state = state;
    }
}
