// Stand-in for the TPA mobile-security SDK's authorization means, which no registry serves: what
// confirms that a basket was authorized.
package app.core;

public interface AuthorizationMeans {
    void checkAuthorized(String basketId);
}
