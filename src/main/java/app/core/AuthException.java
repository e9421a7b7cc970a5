/*
 * Typed api exception, created bare or wrapping a cause.
 */
package app.core;

public final class AuthException extends BaseApiException {
  public AuthException() {
    super();
  }

  public AuthException(final Throwable cause) {
    super(cause);
  }
}
