/*
 * An ApiException subtype that hands the given Throwable to its superclass constructor.
 */
package app.core;

public final class AccessTokenException extends ApiException {

    public AccessTokenException(Throwable th) {
        super(th);
    }

}
