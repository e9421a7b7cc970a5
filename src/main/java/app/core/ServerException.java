/*
 * Typed api exception, bare or wrapping a cause; non-final, so subclassable.
 */
package app.core;

public class ServerException extends BaseApiException {
  public ServerException() {
    super();
  }

  public ServerException(final Throwable cause) {
    super(cause);
  }
}
