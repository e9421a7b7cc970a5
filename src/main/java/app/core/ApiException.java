/*
 * Carries an optional list of ApiMessage and an optional raw response body on top of
 * BaseException. Only the two list constructors set them; every other constructor leaves both
 * null.
 */
package app.core;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base type of the api exceptions; may carry the messages and the body of a response.
 */
public class ApiException extends BaseException {

  /**
   * Null unless a list constructor set it; the list is stored as given, not copied.
   */
  @Nullable public final List<ApiMessage> messages;
  @Nullable public final String responseBody;

  public ApiException() {
    super();
    messages = null;
    responseBody = null;
  }

  public ApiException(final String msg) {
    super(msg);
    messages = null;
    responseBody = null;
  }

  public ApiException(final String msg, final Throwable cause) {
    super(msg, cause);
    messages = null;
    responseBody = null;
  }

  public ApiException(final Throwable cause) {
    super(cause);
    messages = null;
    responseBody = null;
  }

  public ApiException(@Nonnull final List<ApiMessage> messages) {
    super();
    this.messages = messages;
    this.responseBody = null;
  }

  public ApiException(@Nullable final List<ApiMessage> messages, @Nullable final String responseBody) {
    super();
    this.messages = messages;
    this.responseBody = responseBody;
  }

  /**
   * Returns the first message, or null when the list is null or empty.
   */
  @Nullable
  public final ApiMessage getFirstMessage() {
    if (messages == null || messages.isEmpty() || messages.size() <= 0) return null;
    return messages.get(0);
  }

  @Deprecated
  @Nullable
  public String getErrorCode() {
    // Returns the first message's code, or null when there are no messages or that code is null.
    if (messages == null || messages.isEmpty() || messages.get(0).code == null) return null;
    return messages.get(0).code;
  }
}
