package app.core

/**
 * One snapshot of the user's settings that the settings hub shows as status texts.
 * SettingsHubPreferencesResolver builds it under the names of what it reads;
 * SettingsHubRepository reads it under the names of the rows it updates (same order).
 */
class SettingsHubPreferences(
    val push: Toggle,
    val forecasting: Toggle,
    val orangeClub: Toggle,
    val orangeClubState: BiometricsState,
    val userDataEnabled: String?,
    val userPreferenceEnabled: Toggle,
    val userPermissionGranted: Toggle
) {
    val pushNotifications: Toggle get() = push
    val customBudgets: Toggle get() = orangeClub
    val biometricsState: BiometricsState get() = orangeClubState
    val languageTag: String? get() = userDataEnabled
    val insights: Toggle get() = userPreferenceEnabled
    val privacyMode: Toggle get() = userPermissionGranted

    /** An on/off setting. */
    class Toggle(val value: Boolean)
}
