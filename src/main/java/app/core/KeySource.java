/*
 * A key provider that reports whether it is initialised, runs a boolean validation that takes a
 * DetailedMessageSink, and returns raw key bytes.
 */
package app.core;

public interface KeySource {

  boolean isInitialized();

  boolean validateWith(DetailedMessageSink messageSink);

  byte[] getKeyBytes();
}
