// Stand-in for the TPA mobile-security SDK's basket authorization failure, which no registry
// serves: an AuthorizationMeans found that a basket was not authorized.
package app.core;

public class BasketAuthorizationException extends RuntimeException {
    public BasketAuthorizationException(String message) {
        super(message);
    }

    public BasketAuthorizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
