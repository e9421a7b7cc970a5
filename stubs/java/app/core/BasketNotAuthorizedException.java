// Stand-in for the TPA mobile-security SDK's activation failure for a basket that was not
// authorized before, which no registry serves.
package app.core;

public class BasketNotAuthorizedException extends RuntimeException {
    public BasketNotAuthorizedException(String message, Throwable cause) {
        super(message, cause);
    }
}
