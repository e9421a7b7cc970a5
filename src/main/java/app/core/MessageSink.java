/*
 * Logging callback with one method for each severity, plus logDuration for a numeric duration.
 */
package app.core;

public interface MessageSink {

  void logError(String message);

  void logWarning(String message);

  void logInfo(String message);

  void logDebug(String message);

  void logDuration(long duration);
}
