/*
 * Typed api exception, created bare or wrapping a cause.
 */
package app.core;

public final class ForbiddenException2 extends BaseApiException {
  public ForbiddenException2() {
    super();
  }

  public ForbiddenException2(final Throwable cause) {
    super(cause);
  }
}
