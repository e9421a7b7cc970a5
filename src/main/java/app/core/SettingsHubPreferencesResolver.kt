/*
 * Builds a SettingsHubPreferences snapshot in one suspend call from feature flags, Orange Club
 * status, stored device-configuration settings and a stored privacy flag, wrapping most boolean
 * results in Toggle. Nothing is cached, so each call to resolve reads every source again.
 */
package app.core

import androidx.fragment.app.FragmentActivity

class SettingsHubPreferencesResolver(
    private val activity: FragmentActivity,
    private val forecastingFeature: ForecastingStatusChecker,
    private val preferencesManager: PreferenceStore,
) {

    suspend fun resolve(): SettingsHubPreferences {
        val push = SettingsHubPreferences.Toggle(PushFeature.isEnabled(activity.ingApplication()))
        val forecasting = SettingsHubPreferences.Toggle(Feature2.isFeatureAvailable(forecastingFeature.session, Feature.Forecasting))
        val approvedStatuses = listOf(OrangeClubStatus.APPROVED_WELCOME_SEEN, OrangeClubStatus.APPROVED_WELCOME_UNSEEN)
        val orangeClubStatus = OrangeClubRetrieval.resolveStatus(activity.ingApplication().orangeClubModule)
        // The toggle is on only for the two approved statuses, whether or not the welcome was
        // seen; any other resolved status turns it off.
        val orangeClubInitStatus = SettingsHubPreferences.Toggle(orangeClubStatus in approvedStatuses)
        val orangeClubMemberStatus = OrangeClubRetrieval.mapStatus(activity.provideBiometrics())
        // getSettings is read twice, once here and once below, so the raw value and the wrapped
        // enabled flag come from separate reads.
        val deviceConfigurationUserPreference =
            preferencesManager.getSettings()
                .settingValue
        val deviceConfigurationEnabledStatus = SettingsHubPreferences.Toggle(
            preferencesManager.getSettings()
                .settingEnabled
        )
        val privacyAndDataStatus = SettingsHubPreferences.Toggle(BiometricSupport.isSet(activity, "PRIVACY_MODE_IS_ENABLED"))
        return SettingsHubPreferences(
            push = push,
            forecasting = forecasting,
            orangeClub = orangeClubInitStatus,
            orangeClubState = orangeClubMemberStatus,
            userDataEnabled = deviceConfigurationUserPreference,
            userPreferenceEnabled = deviceConfigurationEnabledStatus,
            userPermissionGranted = privacyAndDataStatus
        )
    }
}
