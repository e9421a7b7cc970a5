/*
 * Passes the string form of HttpStatus.FORBIDDEN, together with the cause, to BaseException.
 */
package app.core;

public final class ForbiddenException extends BaseException {

    public ForbiddenException(final Throwable cause) {
        super(HttpStatus.FORBIDDEN.toString(), cause);
    }

}
