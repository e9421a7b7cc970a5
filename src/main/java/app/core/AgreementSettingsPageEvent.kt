package app.core

/**
 * What the agreement settings page presenter publishes for its fragment: the additional data
 * (BIC, accrued interest) is loading, was loaded, failed to load, or the agreement has none.
 */
sealed class AgreementSettingsPageEvent {

    object Loading : AgreementSettingsPageEvent()

    data class AdditionalDataLoaded(val additionalData: OverviewResponse2) : AgreementSettingsPageEvent()

    object Error : AgreementSettingsPageEvent()

    /** The agreement has no additional data link, so the page shows what the agreement holds. */
    object Empty : AgreementSettingsPageEvent()
}
