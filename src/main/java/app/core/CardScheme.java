/*
 * Card payment schemes a card can be tagged with, with UNKNOWN as the fallback value.
 */
package app.core;

public enum CardScheme {
  VISA, MASTERCARD, MASTERCARD_2_X, DISCOVER, UNKNOWN
}
