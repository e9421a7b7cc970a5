package app.core;

// base type of the typed api exceptions
public class BaseApiException extends ApiException {
  /**
   * The String and Throwable constructors are package-private, so only code in app.core can use
   * them.
   */
  public BaseApiException() {
    super();
  }

  BaseApiException(final String msg) {
    super(msg);
  }

  BaseApiException(final Throwable cause) {
    super(cause);
  }
}
