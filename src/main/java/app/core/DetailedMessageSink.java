/*
 * Extends MessageSink with three more string logging calls: a code, a summary and a free message.
 */
package app.core;

public interface DetailedMessageSink extends MessageSink {

  void logCode(String identifier);

  void logSummary(String summary);

  void logMessage(String message);
}
