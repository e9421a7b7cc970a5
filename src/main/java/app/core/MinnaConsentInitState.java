package app.core;

/**
 * oneapp.productshop.feature.minna.model.MinnaConsentInitState: the state the Minna dialog starts
 * in when the host opens it for a known situation (passed by name in "minna_consent_state_arg"):
 * the subscription is already hired (show the hired dialog), or the PSD2 consent was just given
 * (check the consent again and continue).
 */
public enum MinnaConsentInitState {
    Hired,
    Psd2Given
}
