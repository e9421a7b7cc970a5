/*
 * Typed api exception, created bare or wrapping a cause.
 */
package app.core;

public final class NotFoundException extends BaseApiException {
  public NotFoundException() {
    super();
  }

  public NotFoundException(final Throwable cause) {
    super(cause);
  }
}
