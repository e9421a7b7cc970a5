/*
 * Typed api exception, created bare or with a message.
 */
package app.core;

public final class ValidationException extends BaseApiException {
  public ValidationException() {
    super();
  }

  public ValidationException(final String msg) {
    super(msg);
  }
}
