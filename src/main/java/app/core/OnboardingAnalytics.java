package app.core;

/**
 * Tracks the onboarding flow's pages and events (implemented by OnboardingAnalyticsImpl; provided
 * by OnboardingModule to the onboarding screens).
 */
public interface OnboardingAnalytics {

    void trackOnboardingStartPage();

    void trackOnboardingIdDocumentPrimePage();

    void trackOnboardingIdDocumentPrimeNoIdDocumentEvent();

    void trackOnboardingIdDocumentPrimeNoIdDocumentSearchBranchEvent();

    void trackOnboardingIdDocumentPrimeNoIdDocumentYesIdDocumentEvent();

    void trackOnboardingChooseMobilePinInfoPage();

    void trackOnboardingChooseMobilePinPage();

    void trackOnboardingEnablePushNotificationsPage();

    void trackOnboardingEnablePushNotificationsYesEvent();

    void trackOnboardingEnablePushNotificationsNoEvent();

    void trackOnboardingIdDocumentInfoPage();

    void trackOnboardingIdDocumentInfoPassportEvent();

    void trackOnboardingIdDocumentInfoIdCardEvent();

    void trackOnboardingSelfieInfoPage();

    void trackOnboardingSelfiePage();

    void trackOnboardingPlaceOfIssuePage();

    void trackOnboardingDateOfIssuePage();

    void trackOnboardingPlaceOfBirthPage();

    void trackOnboardingSpecialCharactersPage();

    void trackOnboardingSpecialCharactersYesEvent();

    void trackOnboardingSpecialCharactersNoEvent();

    void trackOnboardingAlmostTherePage();

    void trackOnboardingPostalCodePage();

    void trackOnboardingHouseNumberPage();

    void trackOnboardingCheckAddressPage();

    void trackOnboardingMobilePhoneNumberPage();

    void trackOnboardingEmailPage();

    void trackOnboardingStudentPage();

    void trackOnboardingStudentDatePage();

    void trackOnboardingFiscalResidentPage();

    void trackOnboardingFiscalResidentYesEvent();

    void trackOnboardingFiscalResidentNoEvent();

    void trackOnboardingFiscalResidentYesConfirmEvent();

    void trackOnboardingFiscalResidentNoConfirmEvent();

    void trackOnboardingRejectedFinanciallyPage();

    void trackOnboarding500kPage();

    void trackOnboarding500kYesSearchBranchEvent();

    void trackOnboardingSourceOfIncomePage();

    void trackOnboardingOverviewPage();

    void trackOnboardingTermsAndConditionsPage();

    void trackOnboardingApproveTermsAndConditionsPage();

    void trackOnboardingWelcomePage();

    void trackOnboardingWelcomeAccountCreatedEvent(boolean isStudent);

    void trackOnboardingErrorPage();

    void trackOnboardingErrorGeneralEvent();

    void trackOnboardingErrorInternetConnectionEvent();

    void trackOnboardingErrorAppUpdateEvent();

    void trackOnboardingErrorNotAvailableEvent();

    void trackOnboardingErrorExistingClientEvent();

    void trackOnboardingErrorBelow18Event();

    void trackOnboardingErrorNoFiscalEvent();

    void trackOnboardingErrorNoAddressEvent();

    void trackOnboardingErrorRejectedFinancialEvent();

    void trackOnboardingErrorFinalizationFail();

    void trackOnboardingErrorSelfie(FailureReason failureReason);

    /** The screen that sends the user to the app store (StoreRedirectFragment). */
    void trackStoreRedirect();

    /** The CROSS-shaped end screen of the onboarding (OnboardingCrossFragment). */
    void trackCrossScreen();
}
