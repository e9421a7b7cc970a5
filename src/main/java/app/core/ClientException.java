/*
 * Typed api exception, bare or wrapping a cause; non-final, so subclassable.
 */
package app.core;

public class ClientException extends BaseApiException {
  public ClientException() {
    super();
  }

  public ClientException(final Throwable cause) {
    super(cause);
  }
}
