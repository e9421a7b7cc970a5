// Stand-in for the TPA mobile-security SDK's authorization request, which no registry serves: the
// means that authorizes the activation and, when the activation has one, its id.
package app.core;

public final class TpaAuthorizationRequest {
    private final AuthorizationMeans authorizer;
    private final String activationId;

    public TpaAuthorizationRequest(AuthorizationMeans authorizer) {
        this(authorizer, null);
    }

    public TpaAuthorizationRequest(AuthorizationMeans authorizer, String activationId) {
        this.authorizer = authorizer;
        this.activationId = activationId;
    }

    /** The id of the activation, or null when the registration is activated as it stands. */
    public String getActivationId() {
        return activationId;
    }

    public AuthorizationMeans getAuthorizer() {
        return authorizer;
    }
}
