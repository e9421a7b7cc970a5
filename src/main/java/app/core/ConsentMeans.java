package app.core;

/**
 * oneapp.tpa.consent.ConsentMeans: a way in which the app can let the user sign a TPA consent; the app
 * lists the ones it supports in ExternalConsentRequest.supportedMethods. The consent screen signs with
 * the mPIN or with a fingerprint (Challenge.DetailsChallenge / Challenge.FingerprintChallenge).
 */
public enum ConsentMeans {
    MPIN,
    FINGERPRINT
}
