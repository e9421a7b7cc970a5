package app.core;

/**
 * Analytics events of the agreement settings page (implemented by AgreementSettingPageAnalyticsImpl).
 * The agreement type arguments are the agreement's type ("CURRENT", "SAVINGS", "MORTGAGE", ...).
 */
public interface AgreementSettingsPageAnalytics {

    void onASPEditName();

    void onASPShareIBAN();

    void onASPShareBIC();

    /**
     * The interest card was shown. AgreementSettingPageAnalyticsImpl (first commit) has no body for
     * this event, so by default nothing is tracked.
     */
    default void onASPInterestShown() {
    }

    /** The interest info button was tapped; as onASPInterestShown, not tracked by default. */
    default void onASPInterestInfo() {
    }

    void onASPYourCards();

    void onASPLookAhead();

    void onASPDownloadStatement();

    void onASPCloseAccount();

    void onASPChangeAlias(String agreementType);

    void onASPChangeAliasSave(String agreementType);

    void onASPChangeAliasSaveFail(String agreementType);
}
