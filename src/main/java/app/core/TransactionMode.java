/*
 * Modes a transaction may run in, checked through HceCardApi.isTransactionModeAllowed.
 */
package app.core;

public enum TransactionMode {
  MANUAL, AUTOMATIC_WITH_VERIFICATION, AUTOMATIC, UNKNOWN
}
