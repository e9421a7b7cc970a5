/*
 * The two levels a mobile PIN can apply at, as returned by HceNetworkApi.getPinLevel.
 */
package app.core;

public enum PinLevel {
  MOBILE_PIN_LEVEL_TOKEN, MOBILE_PIN_LEVEL_WALLET
}
