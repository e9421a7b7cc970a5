package app.core;

/** Analytics of the selfie (face capture) step of identification: info, capture, success and error pages. */
public interface IdentificationFaceAnalytics {
    void trackInfoNoInternetConnection();
    void trackCapturePage();
    void trackInfoPage();
    void trackPageScanErrorAmbigousOutcome();
    void trackInfoRecoverableError();
    void trackPageScanErrorFlashReflectionTooLow();
    void trackPageScanErrorTooMuchMouthMovement();
    void trackPageScanErrorTooBright();
    void trackPageScanErrorTooDark();
    void trackPageScanErrorBackLit();
    void trackPageScanRecoverableError();
    void trackSelfieSuccessPage();
    void trackPageScanErrorTooMuchMovement();
    void trackPageScanErrorUserTimeOut();
    void trackPageScanNoInternetConnectionError();
}
