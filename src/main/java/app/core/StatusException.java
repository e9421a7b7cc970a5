/*
 * Api exception with a statusCode; every constructor here sets it to -1 and leaves messages and
 * responseBody null.
 */
package app.core;

public final class StatusException extends ApiException {

  public final int statusCode;

  public StatusException() {
    this.statusCode = -1;
  }

  public StatusException(final String msg) {
    super(msg);
    this.statusCode = -1;
  }

  public StatusException(final Throwable cause) {
    super(cause);
    this.statusCode = -1;
  }
}
