package app.core;

import android.content.res.Resources;

import com.drabevik.identification.orchestrator.R;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/drabevik/identification/orchestrator/internal/analytics/IdentificationOrchestratorAnalyticsImpl;",
        "Lcom/drabevik/identification/orchestrator/internal/analytics/IdentificationOrchestratorAnalytics;", "", "name",
        "", "createTrackerName", "(I)Ljava/lang/String;", "", "trackBiometricConsentPage", "()V",
        "trackBiometricConsentPrivacyStatementEvent", "trackBiometricConsentNoInternetConnection",
        "trackBiometricConsentRecoverableError", "trackExtraDetailsPage", "trackExtraDetailsInvalidCharacters",
        "trackExtraDetailsNoInternetConnectionError", "trackExtraDetailsRecoverableError", "trackCheckNamePage",
        "trackChangeNamePage", "trackChangeFirstNameEvent", "trackChangeSurnameEvent", "trackChangeNameWrongName",
        "trackChangeNameWrongCharacter", "trackChangeNameNoInternetConnection", "trackChangeNameRecoverableError",
        "trackCheckAddressPage", "trackFindAddressPage", "trackFindAddressContinueHomeAddress",
        "trackFindAddressWrongCharacter", "trackFindAddressRecoverableError",
        "trackFindAddressNoInternetConnectionError", "trackSummaryPage", "trackSummaryChangePlaceOfBirthEvent",
        "trackSummaryChangeIssuePlaceEvent", "trackSummaryChangeIssueDateEvent", "trackAddressNotFoundPage",
        "trackSummaryRecoverableError", "trackSummaryNoInternetConnection", "flowName", "Ljava/lang/String;",
        "Landroid/content/res/Resources;", "resources", "Landroid/content/res/Resources;",
        "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "Lcom/brarerix/mobile/module/analytics/Analytics;",
        "<init>", "(Lcom/brarerix/mobile/module/analytics/Analytics;Ljava/lang/String;Landroid/content/res/Resources;)V",
        "identification-orchestrator_release"}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u001f\u0012\u0006\u0010,\u001a\u00020+\u0012\u0006\u0010&\u001a\u00020\u0004\u0012\u0006\u0010)\u001a\u00020(\u00a2\u0006\u0004\b.\u0010/J\u0019\u0010\u0005\u001a\u00020\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\n\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\n\u0010\tJ\u000f\u0010\u000b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u000b\u0010\tJ\u000f\u0010\f\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\f\u0010\tJ\u000f\u0010\r\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\r\u0010\tJ\u000f\u0010\u000e\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u000e\u0010\tJ\u000f\u0010\u000f\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u000f\u0010\tJ\u000f\u0010\u0010\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u0010\u0010\tJ\u000f\u0010\u0011\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u0011\u0010\tJ\u000f\u0010\u0012\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u0012\u0010\tJ\u000f\u0010\u0013\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u0013\u0010\tJ\u000f\u0010\u0014\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u0014\u0010\tJ\u000f\u0010\u0015\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u0015\u0010\tJ\u000f\u0010\u0016\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u0016\u0010\tJ\u000f\u0010\u0017\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u0017\u0010\tJ\u000f\u0010\u0018\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u0018\u0010\tJ\u000f\u0010\u0019\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u0019\u0010\tJ\u000f\u0010\u001a\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u001a\u0010\tJ\u000f\u0010\u001b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u001b\u0010\tJ\u000f\u0010\u001c\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u001c\u0010\tJ\u000f\u0010\u001d\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u001d\u0010\tJ\u000f\u0010\u001e\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u001e\u0010\tJ\u000f\u0010\u001f\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\u001f\u0010\tJ\u000f\u0010 \u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b \u0010\tJ\u000f\u0010!\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b!\u0010\tJ\u000f\u0010\"\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\"\u0010\tJ\u000f\u0010#\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b#\u0010\tJ\u000f\u0010$\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b$\u0010\tJ\u000f\u0010%\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b%\u0010\tR\u0016\u0010&\u001a\u00020\u00048\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b&\u0010'R\u0016\u0010)\u001a\u00020(8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b)\u0010*R\u0016\u0010,\u001a\u00020+8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b,\u0010-\u00a8\u00060")
public final class IdentificationOrchestratorAnalyticsImpl implements IdentificationOrchestratorAnalytics {
    private final Analytics analytics;
    private final String flowName;
    private final Resources resources;

    public IdentificationOrchestratorAnalyticsImpl(Analytics analytics, String flowName, Resources resources) {
        this.analytics = analytics;
        this.flowName = flowName;
        this.resources = resources;
    }

    // Tracker names are the flow name followed by the text of the given string resource
    private final String createTrackerName(int name) {
        return flowName + resources.getString(name);
    }

    @Override
    public final void trackBiometricConsentPage() {
        analytics.trackPage(createTrackerName(R.string.biometric_consent_page));
    }

    @Override
    public final void trackBiometricConsentPrivacyStatementEvent() {
        analytics.trackEvent(createTrackerName(R.string.biometric_consent_privacy_statement));
    }

    @Override
    public final void trackBiometricConsentNoInternetConnection() {
        analytics.trackEvent(createTrackerName(R.string.biometric_consent_no_internet_connection));
    }

    @Override
    public final void trackBiometricConsentRecoverableError() {
        analytics.trackEvent(createTrackerName(R.string.biometric_consent_recoverable_error));
    }

    @Override
    public final void trackExtraDetailsPage() {
        analytics.trackPage(createTrackerName(R.string.extra_details_page));
    }

    @Override
    public final void trackExtraDetailsInvalidCharacters() {
        analytics.trackEvent(createTrackerName(R.string.extra_details_invalid_characters));
    }

    @Override
    public final void trackExtraDetailsNoInternetConnectionError() {
        analytics.trackEvent(createTrackerName(R.string.extra_details_no_internet_connection));
    }

    @Override
    public final void trackExtraDetailsRecoverableError() {
        analytics.trackEvent(createTrackerName(R.string.extra_details_recoverable_error));
    }

    @Override
    public final void trackCheckNamePage() {
        analytics.trackPage(createTrackerName(R.string.check_name_page));
    }

    @Override
    public final void trackChangeNamePage() {
        analytics.trackPage(createTrackerName(R.string.change_name_page));
    }

    @Override
    public final void trackChangeFirstNameEvent() {
        analytics.trackEvent(createTrackerName(R.string.change_first_name), createTrackerName(R.string.change_name_page));
    }

    @Override
    public final void trackChangeSurnameEvent() {
        analytics.trackEvent(createTrackerName(R.string.change_surname), createTrackerName(R.string.change_name_page));
    }

    @Override
    public final void trackChangeNameWrongName() {
        analytics.trackEvent(createTrackerName(R.string.change_name_wrong_name));
    }

    @Override
    public final void trackChangeNameWrongCharacter() {
        analytics.trackEvent(createTrackerName(R.string.change_name_wrong_character));
    }

    @Override
    public final void trackChangeNameRecoverableError() {
        analytics.trackEvent(createTrackerName(R.string.recoverable_error));
    }

    @Override
    public final void trackCheckAddressPage() {
        analytics.trackPage(createTrackerName(R.string.check_address_page));
    }

    @Override
    public final void trackFindAddressPage() {
        analytics.trackPage(createTrackerName(R.string.find_address_page));
    }

    @Override
    public final void trackFindAddressContinueHomeAddress() {
        analytics.trackEvent(createTrackerName(R.string.find_address_continue_home_address));
    }

    @Override
    public final void trackFindAddressWrongCharacter() {
        analytics.trackEvent(createTrackerName(R.string.find_address_wrong_character));
    }

    @Override
    public final void trackFindAddressRecoverableError() {
        analytics.trackEvent(createTrackerName(R.string.recoverable_error));
    }

    @Override
    public final void trackSummaryPage() {
        analytics.trackPage(createTrackerName(R.string.summary_page));
    }

    @Override
    public final void trackSummaryChangePlaceOfBirthEvent() {
        analytics.trackEvent(createTrackerName(R.string.summary_change_place_of_birth));
    }

    @Override
    public final void trackSummaryChangeIssuePlaceEvent() {
        analytics.trackEvent(createTrackerName(R.string.summary_change_issue_place));
    }

    @Override
    public final void trackSummaryChangeIssueDateEvent() {
        analytics.trackEvent(createTrackerName(R.string.summary_change_issue_date));
    }

    @Override
    public final void trackAddressNotFoundPage() {
        analytics.trackPage(createTrackerName(R.string.address_not_found_page));
    }

    @Override
    public final void trackSummaryRecoverableError() {
        analytics.trackEvent(createTrackerName(R.string.summary_recoverable_error));
    }

    @Override
    public final void trackSummaryNoInternetConnection() {
        analytics.trackEvent(createTrackerName(R.string.summary_no_internet_connection));
    }
}
