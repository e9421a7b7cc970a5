// Stand-in for the TPA mobile-security SDK's authorization request, which no registry serves: the
// means that authorizes the activation.
package app.core;

public final class TpaAuthorizationRequest {
    private final AuthorizationMeans authorizer;

    public TpaAuthorizationRequest(AuthorizationMeans authorizer) {
        this.authorizer = authorizer;
    }

    public AuthorizationMeans getAuthorizer() {
        return authorizer;
    }
}
