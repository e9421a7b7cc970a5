package app.core;

/** oneapp.tpa.consent.ConsentListener: told when the consent of a basket is given (redirectUrl: where the third party continues, or null). */
public interface ConsentListener {
    void onConsentGiven(String basketId, String redirectUrl);
}
