package app.core;

/**
 * oneapp.productshop.internal.feature.minna.psd2consentmissing.Psd2ConsentStatus: why the PSD2
 * consent the Minna subscription needs is missing.
 */
public enum Psd2ConsentStatus {
    NOT_GIVEN,
    EXPIRED
}
