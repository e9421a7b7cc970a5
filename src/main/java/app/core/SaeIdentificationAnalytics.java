package app.core;

import kotlin.Metadata;
import oneapp.nl.enrollment.identification.R;

@Metadata(mv = {1, 4, 2}, d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\bN\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010R\u001a\u00020Q\u00a2\u0006\u0004\bT\u0010UJ\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\r\u0010\u0005\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0004J\r\u0010\u0006\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0004J\r\u0010\u0007\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0007\u0010\u0004J\r\u0010\b\u001a\u00020\u0002\u00a2\u0006\u0004\b\b\u0010\u0004J\r\u0010\t\u001a\u00020\u0002\u00a2\u0006\u0004\b\t\u0010\u0004J\r\u0010\n\u001a\u00020\u0002\u00a2\u0006\u0004\b\n\u0010\u0004J\r\u0010\u000b\u001a\u00020\u0002\u00a2\u0006\u0004\b\u000b\u0010\u0004J\r\u0010\f\u001a\u00020\u0002\u00a2\u0006\u0004\b\f\u0010\u0004J\r\u0010\r\u001a\u00020\u0002\u00a2\u0006\u0004\b\r\u0010\u0004J\r\u0010\u000e\u001a\u00020\u0002\u00a2\u0006\u0004\b\u000e\u0010\u0004J\r\u0010\u000f\u001a\u00020\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0004J\r\u0010\u0010\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0004J\r\u0010\u0011\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0011\u0010\u0004J\r\u0010\u0012\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0012\u0010\u0004J\r\u0010\u0013\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0013\u0010\u0004J\r\u0010\u0014\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0014\u0010\u0004J\r\u0010\u0015\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0015\u0010\u0004J\r\u0010\u0016\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0016\u0010\u0004J\r\u0010\u0017\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0017\u0010\u0004J\r\u0010\u0018\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0018\u0010\u0004J\r\u0010\u0019\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0019\u0010\u0004J\r\u0010\u001a\u001a\u00020\u0002\u00a2\u0006\u0004\b\u001a\u0010\u0004J\r\u0010\u001b\u001a\u00020\u0002\u00a2\u0006\u0004\b\u001b\u0010\u0004J\r\u0010\u001c\u001a\u00020\u0002\u00a2\u0006\u0004\b\u001c\u0010\u0004J\r\u0010\u001d\u001a\u00020\u0002\u00a2\u0006\u0004\b\u001d\u0010\u0004J\r\u0010\u001e\u001a\u00020\u0002\u00a2\u0006\u0004\b\u001e\u0010\u0004J\r\u0010\u001f\u001a\u00020\u0002\u00a2\u0006\u0004\b\u001f\u0010\u0004J\u000f\u0010 \u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b \u0010\u0004J\u000f\u0010!\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b!\u0010\u0004J\u000f\u0010\"\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\"\u0010\u0004J\u000f\u0010#\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b#\u0010\u0004J\u000f\u0010$\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b$\u0010\u0004J\u000f\u0010%\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b%\u0010\u0004J\u000f\u0010&\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b&\u0010\u0004J\u000f\u0010'\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b'\u0010\u0004J\u000f\u0010(\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b(\u0010\u0004J\u000f\u0010)\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b)\u0010\u0004J\u000f\u0010*\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b*\u0010\u0004J\u000f\u0010+\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b+\u0010\u0004J\u000f\u0010,\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b,\u0010\u0004J\u000f\u0010-\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b-\u0010\u0004J\u000f\u0010.\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b.\u0010\u0004J\u000f\u0010/\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b/\u0010\u0004J\u000f\u00100\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b0\u0010\u0004J\u000f\u00101\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b1\u0010\u0004J\u000f\u00102\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b2\u0010\u0004J\u000f\u00103\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b3\u0010\u0004J\u000f\u00104\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b4\u0010\u0004J\u000f\u00105\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b5\u0010\u0004J\u000f\u00106\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b6\u0010\u0004J\u000f\u00107\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b7\u0010\u0004J\u000f\u00108\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b8\u0010\u0004J\u000f\u00109\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b9\u0010\u0004J\u000f\u0010:\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b:\u0010\u0004J\u000f\u0010;\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b;\u0010\u0004J\u000f\u0010<\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b<\u0010\u0004J\u000f\u0010=\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b=\u0010\u0004J\u000f\u0010>\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b>\u0010\u0004J\u000f\u0010?\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b?\u0010\u0004J\u000f\u0010@\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b@\u0010\u0004J\u000f\u0010A\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\bA\u0010\u0004J\u000f\u0010B\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\bB\u0010\u0004J\u000f\u0010C\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\bC\u0010\u0004J\u000f\u0010D\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\bD\u0010\u0004J\u000f\u0010E\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\bE\u0010\u0004J\u000f\u0010F\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\bF\u0010\u0004J\u000f\u0010G\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\bG\u0010\u0004J\u000f\u0010H\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\bH\u0010\u0004J\u000f\u0010I\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\bI\u0010\u0004J\u000f\u0010J\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\bJ\u0010\u0004J\u000f\u0010K\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\bK\u0010\u0004J\u000f\u0010L\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\bL\u0010\u0004J\u000f\u0010M\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\bM\u0010\u0004J\u000f\u0010N\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\bN\u0010\u0004J\u000f\u0010O\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\bO\u0010\u0004J\u000f\u0010P\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\bP\u0010\u0004R\u0016\u0010R\u001a\u00020Q8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\bR\u0010S\u00a8\u0006V"}, d2 = {"Loneapp/nl/enrollment/identification/flows/sae/SaeIdentificationAnalytics;", "Loneapp/nl/enrollment/identification/common/IdentificationAnalytics;", "", "step1Page", "()V", "step1MoreInfo", "step2Page", "step3Page", "pushPage", "pushEnabled", "pushDisabled", "waitingPage", "waitingPushEnabled", "surveyInitialPage", "surveyCarryNoId", "surveyNoId", "surveyDoNotScan", "surveyNoIdPage", "surveyNoIdMinus14", "surveyNoIdLost", "surveyNoIdExpired", "surveyNoIdOther", "surveyDoNotScanPage", "surveyDoNotScanNotSecure", "surveyDoNotScanMoreInfo", "surveyDoNotScanDataSafety", "surveyDoNotScanOther", "expiredDocument", "dataDoesNotMatch", "nfcMeanFailed", "opticalMeanFailed", "fallbackToQuestions", "loginPage", "loginContinue", "loginForgotCredentials", "loginCancel", "loginMissingField", "loginWrongCredentials", "loginCredentialsInTransit", "loginNetworkError", "loginGenericError", "selectProfilePage", "selectProfileContinue", "selectProfileLogout", "selectProfileNetworkError", "selectProfileGenericError", "securityQuestionsPage", "securityQuestionsContinue", "securityQuestionsBack", "securityQuestionsEmptyField", "securityQuestionsWrongFormat", "securityQuestionsNotAccepted", "securityQuestionsNetworkError", "securityQuestionsGenericError", "blockedAccountPage", "blockedAccountRequestCredentials", "blockedAccountBack", "expiredCredentialsPage", "expiredCredentialsRetail", "expiredCredentialsBusiness", "expiredCredentialsBack", "noProfilesPage", "noProfilesCallSupport", "noProfilesBack", "noMeansPage", "noMeansFindBranch", "noMeansBack", "noIbansPage", "noIbansFindBranch", "noIbansBack", "finishIdentificationNetworkError", "finishIdentificationGenericError", "alreadyLinkedPage", "alreadyLinkedTryAgain", "alreadyLinkedBack", "notAllowedPage", "notAllowedCallSupport", "notAllowedBack", "outdatedAppPage", "outdatedAppPlayStore", "outdatedAppCancel", "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "Lcom/brarerix/mobile/module/analytics/Analytics;", "<init>", "(Lcom/brarerix/mobile/module/analytics/Analytics;)V", "identification_release"})
public final class SaeIdentificationAnalytics implements IdentificationAnalytics {
    
    public final Analytics analytics;
    
    public SaeIdentificationAnalytics(final Analytics analytics) {
        super();
        this.analytics = analytics;
    }
    
    @Override
    public final void step1Page() {
    }
    
    @Override
    public final void step1MoreInfo() {
        this.analytics.trackEvent(R.identification.step1_more_info);
    }
    
    @Override
    public final void step2Page() {
    }
    
    @Override
    public final void step3Page() {
    }
    
    @Override
    public final void pushPage() {
    }
    
    @Override
    public final void pushEnabled() {
        this.analytics.trackEvent(R.identification.push_enabled);
    }
    
    @Override
    public final void pushDisabled() {
    }
    
    @Override
    public final void waitingPage() {
        this.analytics.trackEvent(R.identification.waiting_page, R.identification.push_enabled);
    }
    
    @Override
    public final void waitingPushEnabled() {
        this.analytics.trackEvent(R.identification.waiting_push_enabled);
    }
    
    @Override
    public final void surveyInitialPage() {
    }
    
    @Override
    public final void surveyCarryNoId() {
    }
    
    @Override
    public final void surveyNoId() {
    }
    
    @Override
    public final void surveyDoNotScan() {
    }
    
    @Override
    public final void surveyNoIdPage() {
    }
    
    @Override
    public final void surveyNoIdMinus14() {
    }
    
    @Override
    public final void surveyNoIdLost() {
    }
    
    @Override
    public final void surveyNoIdExpired() {
    }
    
    @Override
    public final void surveyNoIdOther() {
    }
    
    @Override
    public final void surveyDoNotScanPage() {
        this.analytics.trackEvent(R.identification.survey_do_not_scan_page);
    }
    
    @Override
    public final void surveyDoNotScanNotSecure() {
        this.analytics.trackEvent(R.identification.survey_do_not_scan_not_secure);
    }
    
    @Override
    public final void surveyDoNotScanMoreInfo() {
    }
    
    @Override
    public final void surveyDoNotScanDataSafety() {
    }
    
    @Override
    public final void surveyDoNotScanOther() {
        this.analytics.trackEvent(R.identification.survey_do_not_scan_other);
    }
    
    @Override
    public final void expiredDocument() {
    }
    
    @Override
    public final void dataDoesNotMatch() {
    }
    
    @Override
    public final void nfcMeanFailed() {
        this.analytics.trackEvent(R.identification.nfc_mean_failed);
    }
    
    @Override
    public final void opticalMeanFailed() {
    }
    
    @Override
    public final void fallbackToQuestions() {
        this.analytics.trackEvent(R.identification.fallback_to_questions);
    }
    
    @Override
    public final void loginPage() {
        this.analytics.trackEvent(R.identification.login_page, R.identification.nfc_mean_failed);
    }
    
    @Override
    public final void loginContinue() {
        this.analytics.trackEvent(R.identification.login_continue, R.identification.login_cancel);
    }
    
    @Override
    public final void loginForgotCredentials() {
        this.analytics.trackEvent(R.identification.login_forgot_credentials, R.identification.login_cancel);
    }
    
    @Override
    public final void loginCancel() {
        this.analytics.trackEvent(R.identification.login_cancel);
    }
    
    @Override
    public final void loginMissingField() {
        this.analytics.trackEvent(R.identification.login_missing_field);
    }
    
    @Override
    public final void loginWrongCredentials() {
        this.analytics.trackEvent(R.identification.login_wrong_credentials, R.identification.select_profile_continue);
    }
    
    @Override
    public final void loginCredentialsInTransit() {
    }
    
    @Override
    public final void loginNetworkError() {
        this.analytics.trackEvent(R.identification.login_network_error);
    }
    
    @Override
    public final void loginGenericError() {
    }
    
    @Override
    public final void selectProfilePage() {
        this.analytics.trackEvent(R.identification.select_profile_page);
    }
    
    @Override
    public final void selectProfileContinue() {
        this.analytics.trackEvent(R.identification.select_profile_continue);
    }
    
    @Override
    public final void selectProfileLogout() {
        this.analytics.trackEvent(R.identification.select_profile_logout, R.identification.select_profile_continue);
    }
    
    @Override
    public final void selectProfileNetworkError() {
        this.analytics.trackEvent(R.identification.select_profile_network_error, R.identification.select_profile_continue);
    }
    
    @Override
    public final void selectProfileGenericError() {
        this.analytics.trackEvent(R.identification.select_profile_generic_error);
    }
    
    @Override
    public final void securityQuestionsPage() {
        this.analytics.trackEvent(R.identification.security_questions_page, R.identification.select_profile_continue);
    }
    
    @Override
    public final void securityQuestionsContinue() {
    }
    
    @Override
    public final void securityQuestionsBack() {
    }
    
    @Override
    public final void securityQuestionsEmptyField() {
        this.analytics.trackEvent(R.identification.security_questions_empty_field);
    }
    
    @Override
    public final void securityQuestionsWrongFormat() {
    }
    
    @Override
    public final void securityQuestionsNotAccepted() {
    }
    
    @Override
    public final void securityQuestionsNetworkError() {
    }
}
