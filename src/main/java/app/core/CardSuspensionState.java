/*
 * Two-valued flag telling whether a card is currently suspended.
 */
package app.core;

public enum CardSuspensionState {
  CARD_STATE_SUSPENDED, CARD_STATE_NOT_SUSPENDED
}
