package app.core;

/** What the "PSD2 consent missing" dialog's view model is built from: the consent api and why the consent is missing. */
public final class Psd2ConsentMissingViewModelArgs {
    public final Psd2ConsentApi api;
    public final Psd2ConsentStatus status;

    public Psd2ConsentMissingViewModelArgs(Psd2ConsentApi api, Psd2ConsentStatus status) {
        this.api = api;
        this.status = status;
    }
}
