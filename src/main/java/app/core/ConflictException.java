/*
 * Typed api exception, created bare or wrapping a cause.
 */
package app.core;

public final class ConflictException extends BaseApiException {
  public ConflictException() {
    super();
  }

  public ConflictException(final Throwable cause) {
    super(cause);
  }
}
