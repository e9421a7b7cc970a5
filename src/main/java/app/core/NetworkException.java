/*
 * Network-level api exception; each constructor passes message and cause to ApiException, leaving
 * messages and responseBody null.
 */
package app.core;

public final class NetworkException extends ApiException {
  public NetworkException() {
    super();
  }

  public NetworkException(final String msg) {
    super(msg);
  }

  public NetworkException(final String msg, final Throwable cause) {
    super(msg, cause);
  }

  public NetworkException(final Throwable cause) {
    super(cause);
  }
}
