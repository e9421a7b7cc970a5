/*
 * Base for exceptions that carry a string error code and the side that raised it (backend,
 * frontend or connection), plus a string-to-string extras map and a metadata bundle. Every
 * constructor sets a fresh metadata bundle; only the cause constructor sets a cause, and only the
 * extras constructor replaces the empty map.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public abstract class CodedException extends Exception {
  public final String errorCode;

  public final ErrorSource source;

  public Map<String, String> extras = new HashMap<>();

  public SerializableBundle metadata = null;

  public enum ErrorSource {
    BACKEND,

    FRONTEND,

    CONNECTION
  }

  public CodedException(final ErrorSource source, final String errorCode) {
    this.errorCode = errorCode;
    this.source = source;
    this.metadata = new SerializableBundle();
  }

  protected CodedException(final ErrorSource source, final String errorCode, final Throwable cause) {
    super(cause);
    this.errorCode = errorCode;
    this.source = source;
    this.metadata = new SerializableBundle();
  }

  protected CodedException(final ErrorSource source, final String errorCode, final Map<String, String> extras) {
    this.errorCode = errorCode;
    this.source = source;
    // The caller's map is stored as given, so later changes to it show through here, and a null
    // argument leaves extras null.
    this.extras = extras;
    this.metadata = new SerializableBundle();
  }

  /**
   * A null code also yields 900; a code of "42" yields 42.
   */
  public final int parseErrorCode() {
    int errorCode = 900;
    try {
      final String errorCodeString = this.errorCode;
      if (errorCodeString != null) {
        errorCode = Integer.parseInt(errorCodeString);
      }
    } catch (final NumberFormatException nfe) {
      // non-numeric codes fall back to 900
    }
    return errorCode;
  }

  @Override
  public String getMessage() {
    final String message = super.getMessage();
    final String errorCode = this.errorCode;
    // With the cause constructor the superclass message is the cause's toString(), so this
    // fallback applies there only when the cause is null. For example, code "42" with no message
    // gives "Error code: 42".
    final boolean emptyMessage = message == null || StringsKt.isBlank(message);
    if (emptyMessage && errorCode != null) {
      return String.format("Error code: %s", errorCode);
    } else {
      return super.getMessage();
    }
  }
}
