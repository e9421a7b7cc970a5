package app.core;

/**
 * The consent backend's answer to "create consent" for a third-party (TPA) basket: the consent
 * (basket id and reference) and the signing means it selected. ConsentValidator turns it into a
 * Challenge.
 */
public final class CreateConsentResponse {
    public final ConsentData consent;
    public final SelectedMeans selectedMeans;

    public CreateConsentResponse(ConsentData consent, SelectedMeans selectedMeans) {
        this.consent = consent;
        this.selectedMeans = selectedMeans;
    }
}
