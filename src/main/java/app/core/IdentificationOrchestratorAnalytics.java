package app.core;

/**
 * The pages and events the identification orchestrator's screens track (biometric consent, extra
 * details, name, address and summary screens); IdentificationOrchestratorAnalyticsImpl prefixes
 * each with the flow name.
 */
public interface IdentificationOrchestratorAnalytics {

    void trackBiometricConsentPage();

    void trackBiometricConsentPrivacyStatementEvent();

    void trackBiometricConsentNoInternetConnection();

    void trackBiometricConsentRecoverableError();

    void trackExtraDetailsPage();

    void trackExtraDetailsInvalidCharacters();

    void trackExtraDetailsNoInternetConnectionError();

    void trackExtraDetailsRecoverableError();

    void trackCheckNamePage();

    void trackChangeNamePage();

    void trackChangeFirstNameEvent();

    void trackChangeSurnameEvent();

    void trackChangeNameWrongName();

    void trackChangeNameWrongCharacter();

    void trackChangeNameRecoverableError();

    void trackCheckAddressPage();

    void trackFindAddressPage();

    void trackFindAddressContinueHomeAddress();

    void trackFindAddressWrongCharacter();

    void trackFindAddressRecoverableError();

    void trackSummaryPage();

    void trackSummaryChangePlaceOfBirthEvent();

    void trackSummaryChangeIssuePlaceEvent();

    void trackSummaryChangeIssueDateEvent();

    void trackAddressNotFoundPage();

    void trackSummaryRecoverableError();

    void trackSummaryNoInternetConnection();

    /**
     * Back pressed on a user-data screen (ExtraDetailsPresenter). The module names no tracker
     * string for it, so nothing is sent unless an implementation has one.
     */
    default void trackBackPressed() {
    }
}
