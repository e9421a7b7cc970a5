/*
 * Reports onboarding screen views and user actions to an analytics sink as Android string resource
 * ids. Each public hook picks a fixed page id, or an event id paired with a page id. It hands them
 * to one of two private helpers, which forward the ids to the injected Analytics object and then
 * resolve one id through the Context. The selfie error hook works differently: it formats its
 * event text through the Context and passes resolved strings instead of ids. No field changes
 * after construction, so the hooks can be called in any order.
 */
package app.core;

import android.content.Context;

import com.brarerix.mobile.module.onboarding.R;

public final class OnboardingAnalyticsImpl implements OnboardingAnalytics {
    /**
     * Public constant referring to the nested Companion; nothing in this class reads it.
     */
    public static final Companion Companion = new Companion();
    /**
     * Used only to resolve string resources, and held for the whole lifetime of this object.
     */
    private final Context context;
    /**
     * Receives every page and event, as resource ids from the helpers or as resolved strings from
     * the selfie error hook.
     */
    private final Analytics analytics;

    /**
     * Neither argument is checked for null, so a null Analytics or Context shows up as a
     * NullPointerException on the first tracking call rather than here.
     */
    public OnboardingAnalyticsImpl(Analytics analytics, Context context) {
        this.analytics = analytics;
        this.context = context;
    }

    /**
     * The id is forwarded before it is resolved, so the analytics call has already happened even
     * if getString throws Resources.NotFoundException for an id absent from the resources.
     */
    private final void trackPage(int pageName) {
        this.analytics.trackPage(pageName);
        // the looked-up name is not used
        this.context.getString(pageName);
    }

    /**
     * Only eventName is resolved after forwarding; pageName goes through unchanged, so an invalid
     * page id is not caught by the lookup here.
     */
    private final void trackEvent(int eventName, int pageName) {
        this.analytics.trackEvent(eventName, pageName);
        // the looked-up name is not used
        this.context.getString(eventName);
    }

    @Override
    public final void trackOnboardingStartPage() {
        trackPage(R.string.onboarding__page_start);
    }

    @Override
    public final void trackOnboardingIdDocumentPrimePage() {
        trackPage(R.string.onboarding__page_id_document_prime);
    }

    @Override
    public final void trackOnboardingIdDocumentPrimeNoIdDocumentEvent() {
        trackEvent(R.string.onboarding__event_id_document_prime_no_id_document, R.string.onboarding__page_choose_mobile_pin);
    }

    @Override
    public final void trackOnboardingIdDocumentPrimeNoIdDocumentSearchBranchEvent() {
        trackEvent(R.string.onboarding__event_id_document_prime_no_id_document_search_branch, R.string.onboarding__page_id_document_prime);
    }

    @Override
    public final void trackOnboardingIdDocumentPrimeNoIdDocumentYesIdDocumentEvent() {
        trackEvent(R.string.onboarding__event_id_document_prime_no_id_document_yes_id_document, R.string.onboarding__page_enable_push_notifications);
    }

    @Override
    public final void trackOnboardingChooseMobilePinInfoPage() {
        trackPage(R.string.onboarding__page_choose_mobile_pin_info);
    }

    @Override
    public final void trackOnboardingChooseMobilePinPage() {
        trackPage(R.string.onboarding__page_choose_mobile_pin);
    }

    @Override
    public final void trackOnboardingEnablePushNotificationsPage() {
        trackPage(R.string.onboarding__page_enable_push_notifications);
    }

    @Override
    public final void trackOnboardingEnablePushNotificationsYesEvent() {
        // Both push-notification answers share the enable-push-notifications page id and differ
        // only in their event id.
        trackEvent(R.string.onboarding__event_enable_push_notifications_yes, R.string.onboarding__page_enable_push_notifications);
    }

    @Override
    public final void trackOnboardingEnablePushNotificationsNoEvent() {
        trackEvent(R.string.onboarding__event_enable_push_notifications_no, R.string.onboarding__page_enable_push_notifications);
    }

    @Override
    public final void trackOnboardingIdDocumentInfoPage() {
        trackPage(R.string.onboarding__page_id_document_info);
    }

    @Override
    public final void trackOnboardingIdDocumentInfoPassportEvent() {
        trackEvent(R.string.onboarding__event_id_document_info_passport, R.string.onboarding__page_id_document_prime);
    }

    @Override
    public final void trackOnboardingIdDocumentInfoIdCardEvent() {
        trackEvent(R.string.onboarding__event_id_document_info_id_card, R.string.onboarding__page_choose_mobile_pin);
    }

    @Override
    public final void trackOnboardingSelfieInfoPage() {
        trackPage(R.string.onboarding__page_selfie_info);
    }

    @Override
    public final void trackOnboardingSelfiePage() {
        trackPage(R.string.onboarding__page_selfie);
    }

    @Override
    public final void trackOnboardingPlaceOfIssuePage() {
        trackPage(R.string.onboarding__page_place_of_issue);
    }

    @Override
    public final void trackOnboardingDateOfIssuePage() {
        trackPage(R.string.onboarding__page_date_of_issue);
    }

    @Override
    public final void trackOnboardingPlaceOfBirthPage() {
        trackPage(R.string.onboarding__page_place_of_birth);
    }

    @Override
    public final void trackOnboardingSpecialCharactersPage() {
        trackPage(R.string.onboarding__page_special_characters);
    }

    @Override
    public final void trackOnboardingSpecialCharactersYesEvent() {
        // The yes and no answers report under different page ids: the postal-code page here and
        // the rejected-financially page for no.
        trackEvent(R.string.onboarding__event_special_characters_yes, R.string.onboarding__page_postal_code);
    }

    @Override
    public final void trackOnboardingSpecialCharactersNoEvent() {
        trackEvent(R.string.onboarding__event_special_characters_no, R.string.onboarding__page_rejected_financially);
    }

    @Override
    public final void trackOnboardingAlmostTherePage() {
        trackPage(R.string.onboarding__page_almost_there);
    }

    @Override
    public final void trackOnboardingPostalCodePage() {
        trackPage(R.string.onboarding__page_postal_code);
    }

    @Override
    public final void trackOnboardingHouseNumberPage() {
        // Although named as a page hook, this sends an event through trackEvent, with the
        // postal-code page id as its page.
        trackEvent(R.string.onboarding__event_house_number, R.string.onboarding__page_postal_code);
    }

    @Override
    public final void trackOnboardingCheckAddressPage() {
        trackPage(R.string.onboarding__page_check_address);
    }

    @Override
    public final void trackOnboardingMobilePhoneNumberPage() {
        trackPage(R.string.onboarding__page_mobile_phone_number);
    }

    @Override
    public final void trackOnboardingEmailPage() {
        trackPage(R.string.onboarding__page_email);
    }

    @Override
    public final void trackOnboardingStudentPage() {
        trackPage(R.string.onboarding__page_student);
    }

    @Override
    public final void trackOnboardingStudentDatePage() {
        trackPage(R.string.onboarding__page_student_date);
    }

    @Override
    public final void trackOnboardingFiscalResidentPage() {
        trackPage(R.string.onboarding__page_fiscal_resident);
    }

    @Override
    public final void trackOnboardingFiscalResidentYesEvent() {
        // The yes and no answers both report under the approve-terms-and-conditions page id, while
        // the two confirm variants below use the error page id.
        trackEvent(R.string.onboarding__event_fiscal_resident_yes, R.string.onboarding__page_approve_terms_and_conditions);
    }

    @Override
    public final void trackOnboardingFiscalResidentNoEvent() {
        trackEvent(R.string.onboarding__event_fiscal_resident_no, R.string.onboarding__page_approve_terms_and_conditions);
    }

    @Override
    public final void trackOnboardingFiscalResidentYesConfirmEvent() {
        trackEvent(R.string.onboarding__event_fiscal_resident_yes_confirm, R.string.onboarding__page_error);
    }

    @Override
    public final void trackOnboardingFiscalResidentNoConfirmEvent() {
        trackEvent(R.string.onboarding__event_fiscal_resident_no_confirm, R.string.onboarding__page_error);
    }

    @Override
    public final void trackOnboardingRejectedFinanciallyPage() {
        trackPage(R.string.onboarding__page_rejected_financially);
    }

    @Override
    public final void trackOnboarding500kPage() {
        trackPage(R.string.onboarding__page_500k);
    }

    @Override
    public final void trackOnboarding500kYesSearchBranchEvent() {
        trackEvent(R.string.onboarding__event_500k_yes_search_branch, R.string.onboarding__page_error);
    }

    @Override
    public final void trackOnboardingSourceOfIncomePage() {
        trackPage(R.string.onboarding__page_source_of_income);
    }

    @Override
    public final void trackOnboardingOverviewPage() {
        trackPage(R.string.onboarding__page_overview);
    }

    @Override
    public final void trackOnboardingTermsAndConditionsPage() {
        trackPage(R.string.onboarding__page_terms_and_conditions);
    }

    @Override
    public final void trackOnboardingApproveTermsAndConditionsPage() {
        trackPage(R.string.onboarding__page_approve_terms_and_conditions);
    }

    @Override
    public final void trackOnboardingWelcomePage() {
        trackPage(R.string.onboarding__page_welcome);
    }

    @Override
    public final void trackOnboardingWelcomeAccountCreatedEvent(boolean isStudent) {
        // The flag picks one of two event ids: true sends the student account-created event, false
        // the plain one. The page id is the fiscal-resident id in both cases.
        trackEvent(isStudent ? R.string.onboarding__event_welcome_account_created_student : R.string.onboarding__event_welcome_account_created, R.string.onboarding__page_fiscal_resident);
    }

    @Override
    public final void trackOnboardingErrorPage() {
        trackPage(R.string.onboarding__page_error);
    }

    @Override
    public final void trackOnboardingErrorGeneralEvent() {
        // From here down to the no-fiscal event, every error event reports under the error page
        // id, so only the event id tells the causes apart.
        trackEvent(R.string.onboarding__event_error_general, R.string.onboarding__page_error);
    }

    @Override
    public final void trackOnboardingErrorInternetConnectionEvent() {
        trackEvent(R.string.onboarding__event_error_internet_connection, R.string.onboarding__page_error);
    }

    @Override
    public final void trackOnboardingErrorAppUpdateEvent() {
        trackEvent(R.string.onboarding__event_error_app_update, R.string.onboarding__page_error);
    }

    @Override
    public final void trackOnboardingErrorNotAvailableEvent() {
        trackEvent(R.string.onboarding__event_error_not_available, R.string.onboarding__page_error);
    }

    @Override
    public final void trackOnboardingErrorExistingClientEvent() {
        trackEvent(R.string.onboarding__event_error_existing_client, R.string.onboarding__page_error);
    }

    @Override
    public final void trackOnboardingErrorBelow18Event() {
        trackEvent(R.string.onboarding__event_error_below_18, R.string.onboarding__page_error);
    }

    @Override
    public final void trackOnboardingErrorNoFiscalEvent() {
        trackEvent(R.string.onboarding__event_error_no_fiscal, R.string.onboarding__page_error);
    }

    @Override
    public final void trackOnboardingErrorNoAddressEvent() {
        // This and the rejected-financial event report under the choose-mobile-PIN page id rather
        // than the error page id used by the error events above.
        trackEvent(R.string.onboarding__event_error_no_address, R.string.onboarding__page_choose_mobile_pin);
    }

    @Override
    public final void trackOnboardingErrorRejectedFinancialEvent() {
        trackEvent(R.string.onboarding__event_error_rejected_financial, R.string.onboarding__page_choose_mobile_pin);
    }

    @Override
    public final void trackOnboardingErrorFinalizationFail() {
        // Named like an error event hook, but it records a page view with the finalization-fail
        // page id.
        trackPage(R.string.onboarding__page_finalization_fail);
    }

    @Override
    public final void trackOnboardingErrorSelfie(FailureReason failureReason) {
        // Uses the formatting overload of getString, which substitutes failureReason.name() into
        // the resource's format arguments. A null failureReason throws a NullPointerException
        // before anything is tracked.
        String string = this.context.getString(R.string.onboarding__event_error_selfie, new Object[]{failureReason.name()});
        String string2 = this.context.getString(R.string.onboarding__page_error);
        // Calls the String overload of trackEvent with the already resolved texts, unlike the
        // private helpers, which pass raw resource ids.
        this.analytics.trackEvent(string, string2);
    }

    @Override
    public final void trackStoreRedirect() {
        // Recorded as a page view like the onboarding screens, through the same helper.
        trackPage(R.string.onboarding__page_store_redirect);
    }

    @Override
    public final void trackCrossScreen() {
        trackPage(R.string.onboarding__page_cross);
    }

    /**
     * Declares no members and has a private constructor, so the static Companion field holds its
     * only instance.
     */
    public static final class Companion {
        private Companion() {}
    }
}
