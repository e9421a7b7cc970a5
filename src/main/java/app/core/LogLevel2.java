/*
 * Six log levels declared from NONE through VERBOSE, so ordinal comparisons follow that order.
 */
package app.core;

public enum LogLevel2 {
  NONE, ERROR, WARNING, INFO, DEBUG, VERBOSE
}
