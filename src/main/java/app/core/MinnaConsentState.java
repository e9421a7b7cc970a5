package app.core;

/**
 * Where the customer stands with the Minna subscription service in the product shop
 * (oneapp.productshop.internal.feature.common.MinnaConsentState; ProductShopMinnaDialog's
 * handleMinnaStateChange): the Minna consent is not given yet, or it is and the PSD2 consent for
 * the account data has expired, is not given or is given.
 */
public enum MinnaConsentState {
    MinnaConsentNotGiven,
    MinnaPsd2Expired,
    MinnaPsd2NotGiven,
    MinnaPsd2Given
}
