@file:JvmName("SettingsHubSupport")

package app.core

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.brarerix.mobile.INGApplication

/*
 * What SettingsHubPreferencesResolver reads the app and the device through.
 */

/** This activity's application, the app's own. */
fun Activity.ingApplication(): INGApplication = application as INGApplication

/** The Orange Club components (the resolver's name for INGApplication.getClubComponents()). */
val INGApplication.orangeClubModule: ClubComponents
    get() = clubComponents

/** This activity's biometrics (see provideBiometrics(FragmentActivity)). */
fun FragmentActivity.provideBiometrics(): Biometrics = provideBiometrics(this)

/** The user's settings, loaded from the shared preferences on first use (as CategorizationSettingFragment does). */
fun PreferenceStore.getSettings(): UserPreference {
    if (userPreference == null) {
        userPreference = PreferenceStore.loadSettings(preferences)
    }
    return userPreference
}

/** The app language the user chose (blank or null: the device language). */
val UserPreference.settingValue: String?
    get() = language

/** The categorization (insights) setting, as CategorizationSettingFragment stores it. */
val UserPreference.settingEnabled: Boolean
    get() = enabled

object OrangeClubRetrieval {

    /** The member's Orange Club status, after the dashboards were loaded. */
    suspend fun resolveStatus(orangeClubModule: ClubComponents): OrangeClubStatus =
        app.core.resolveStatus(orangeClubModule)

    /**
     * The biometric login state: Unsupported without a sensor, Unavailable while nothing is
     * enrolled, else Available, on unless the user switched fingerprint login off.
     */
    fun mapStatus(biometrics: Biometrics): BiometricsState = when {
        !biometrics.scannerManager.hasBiometricsHardware -> BiometricsState.Unsupported
        !biometrics.isAvailable -> BiometricsState.Unavailable
        else -> BiometricsState.Available(
            biometrics.fingerprintPreference.value.let { it != null && it != FingerprintPreference.OFF },
            AuthMode.BIOMETRICS
        )
    }
}
