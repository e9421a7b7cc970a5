/*
 * Declares one no-argument callback per identification page shown or user action, grouped by flow:
 * the three steps, push notifications, waiting, the no-ID and do-not-scan surveys, verification
 * failures, login, profile selection and security questions.
 */
package app.core;

/**
 * Analytics of the identity verification screens (orig. oneapp.nl.enrollment.identification.common.IdentificationAnalytics):
 * one call per page shown or action taken; SaeIdentificationAnalytics tracks them for the save-and-resume flow.
 */
public interface IdentificationAnalytics {
    /**
     * Methods ending in Page report a page being shown; the others report an action or outcome on
     * that page.
     */
    void step1Page();

    void step1MoreInfo();

    void step2Page();

    void step3Page();

    void pushPage();

    void pushEnabled();

    void pushDisabled();

    void waitingPage();

    void waitingPushEnabled();

    /**
     * The survey branches into no-ID and do-not-scan, each with its own page method and one method
     * per answer.
     */
    void surveyInitialPage();

    void surveyCarryNoId();

    void surveyNoId();

    void surveyDoNotScan();

    void surveyNoIdPage();

    void surveyNoIdMinus14();

    void surveyNoIdLost();

    void surveyNoIdExpired();

    void surveyNoIdOther();

    void surveyDoNotScanPage();

    void surveyDoNotScanNotSecure();

    void surveyDoNotScanMoreInfo();

    void surveyDoNotScanDataSafety();

    void surveyDoNotScanOther();

    /**
     * Failures of the identity check itself: expired document, mismatched data, failed NFC or
     * optical reading, and the fallback to questions.
     */
    void expiredDocument();

    void dataDoesNotMatch();

    void nfcMeanFailed();

    void opticalMeanFailed();

    void fallbackToQuestions();

    void loginPage();

    void loginContinue();

    void loginForgotCredentials();

    void loginCancel();

    void loginMissingField();

    void loginWrongCredentials();

    void loginCredentialsInTransit();

    void loginNetworkError();

    void loginGenericError();

    void selectProfilePage();

    void selectProfileContinue();

    void selectProfileLogout();

    void selectProfileNetworkError();

    void selectProfileGenericError();

    void securityQuestionsPage();

    void securityQuestionsContinue();

    void securityQuestionsBack();

    void securityQuestionsEmptyField();

    void securityQuestionsWrongFormat();

    void securityQuestionsNotAccepted();

    void securityQuestionsNetworkError();
}
