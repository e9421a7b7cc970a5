/*
 * Exception for resource failures that passes its message and cause to BaseException.
 */
package app.core;

public final class ResourceException extends BaseException {
  public ResourceException(String message) {
    super(message);
  }

  public ResourceException(String message, Throwable cause) {
    super(message, cause);
  }
}
